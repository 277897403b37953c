package com.veltania.Util.CORBA;

import com.veltania.Util.AppHelper;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.omg.CORBA.ORB;

/**
 * Turns stringified object references into objects. On failure the methods return null and
 * append a readable reason to msg.
 */
public class IORUtil
{
    private IORUtil()
    {
    }

    /**
     * Returns the object that the text ior refers to, or null for empty text, text that is not an
     * object reference and a nil reference.
     */
    public static org.omg.CORBA.Object getObject(String ior, StringBuffer msg)
    {
        if (ior.length() == 0) {
            msg.append(AppHelper.getString("EmptyIORKey"));
            return null;
        }

        ORB orb = ORBManager.ORB();
        org.omg.CORBA.Object object;

        try {
            object = orb.string_to_object(ior);

        } catch (RuntimeException ex) {

            // Besides CORBA system exceptions, openjdk-orb throws IllegalArgumentException for
            // some truncated IORs, such as "IOR:0123".
            msg.append(AppHelper.getString("NotIORKey"));
            return null;
        }

        if (object == null) {
            msg.append(AppHelper.getString("NilIORKey"));
        }

        return object;
    }

    /**
     * Reads the text of file, trimmed, and returns the object it refers to as getObject(String,
     * StringBuffer) does. A file that is not named, cannot be read or holds only blanks gives
     * null.
     */
    public static org.omg.CORBA.Object getObject(File file, StringBuffer msg)
    {
        if (file.getPath().length() == 0) {
            msg.append(AppHelper.getString("NoFileKey"));
            return null;
        }

        StringBuffer text = new StringBuffer();

        try {
            Reader in = new FileReader(file);

            try {
                char[] buf = new char[1024];
                int len;

                while ((len = in.read(buf)) > 0) {
                    text.append(buf, 0, len);
                }

            } finally {
                in.close();
            }

        } catch (IOException ex) {

            msg.append(AppHelper.getFormattedString("FileNotFoundKey", file.getPath()));
            return null;
        }

        String ior = text.toString().trim();

        if (ior.length() == 0) {
            msg.append(AppHelper.getFormattedString("EmptyFileKey", file.getPath()));
            return null;
        }

        return getObject(ior, msg);
    }
}
