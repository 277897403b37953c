/*
 * Checks IORUtil.getObject on reference strings and on files. A valid reference gives an object
 * and leaves msg empty; each bad input gives null and its own message from AppHelper's resources.
 * The reason() helpers assert the null result and return the message, and write() makes temporary
 * files that are deleted when the JVM exits.
 */
package com.veltania.Util.CORBA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.veltania.Util.AppHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;

public class IORUtilTest
{
    // A reference to key "x" at 127.0.0.1 port 1; turning it into an object contacts nobody.
    private static final String IOR =
        "IOR:000000000000000100000000000000010000000000000019000100000000000a3132372e302e302e31" +
        "0000010000000178";

    private static String reason(String ior)
    {
        StringBuffer msg = new StringBuffer();
        // The null is asserted first, so an input that wrongly gives an object fails here rather
        // than at the message comparison.
        assertNull(IORUtil.getObject(ior, msg));
        return msg.toString();
    }

    private static String reason(File file)
    {
        StringBuffer msg = new StringBuffer();
        assertNull(IORUtil.getObject(file, msg));
        return msg.toString();
    }

    private static File write(String text)
        throws IOException
    {
        File file = File.createTempFile("ior", ".txt");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
        return file;
    }

    /**
     * A reference in a file is read with the blanks around it; each kind of bad input gives null
     * and its own reason.
     */
    @Test
    public void getObjectGivesObjectOrReason()
        throws IOException
    {
        StringBuffer msg = new StringBuffer();
        // The newlines and spaces around the reference must be stripped before it is parsed.
        assertNotNull(IORUtil.getObject(write("\n " + IOR + " \n"), msg));
        assertEquals("", msg.toString());

        assertEquals(AppHelper.getString("EmptyIORKey"), reason(""));
        assertEquals(AppHelper.getString("NotIORKey"), reason("hello"));
        // Truncated, which openjdk-orb reports with an IllegalArgumentException.
        assertEquals(AppHelper.getString("NotIORKey"), reason("IOR:0123"));
        assertEquals(AppHelper.getString("NilIORKey"),
                     reason("IOR:00000000000000010000000000000000"));

        // An empty path counts as no file given at all, which is a different case from a file that
        // does not exist.
        assertEquals(AppHelper.getString("NoFileKey"), reason(new File("")));
        // The temporary file exists, but a name with this added suffix does not, so the
        // file-not-found message reports that path.
        File missing = new File(write("").getPath() + ".missing");
        assertEquals(AppHelper.getFormattedString("FileNotFoundKey", missing.getPath()),
                     reason(missing));
        // Content that is only blanks counts as an empty file.
        File blank = write(" \n");
        assertEquals(AppHelper.getFormattedString("EmptyFileKey", blank.getPath()),
                     reason(blank));
    }
}
