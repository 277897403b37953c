/*
 * Shows modal JOptionPane boxes whose titles come from resource keys through AppHelper: a plain
 * error, a yes/no question, and a CORBA system exception broken into its class name, hex minor
 * code and completion status.
 */
package com.veltania.Util.CORBA.GUI;

import com.veltania.Util.AppHelper;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.SystemException;

/**
 * Modal message boxes.
 */
public class MessageDialog
{
    private MessageDialog()
    {
    }

    /**
     * Blocks until the user closes the box; the title is looked up under ErrorTitleKey on each
     * call.
     */
    public static void showError(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, AppHelper.getString("ErrorTitleKey"),
                                      JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Asks a yes/no question. Returns JOptionPane.YES_OPTION or JOptionPane.NO_OPTION; closing
     * the box counts as no.
     */
    public static int showConfirm(Component parent, String message)
    {
        int answer = JOptionPane.showConfirmDialog(parent, message,
                                                   AppHelper.getString("ConfirmTitleKey"),
                                                   JOptionPane.YES_NO_OPTION,
                                                   JOptionPane.QUESTION_MESSAGE);

        // Any answer but yes, including CLOSED_OPTION (-1) when the box is closed, becomes
        // NO_OPTION, so callers test only two values.
        return answer == JOptionPane.YES_OPTION ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION;
    }

    /**
     * Shows the name, minor code and completion status of ex.
     */
    public static void showSystemError(Component parent, SystemException ex)
    {
        String completed;

        switch (ex.completed.value()) {
        case CompletionStatus._COMPLETED_YES:
            completed = "COMPLETED_YES";
            break;
        case CompletionStatus._COMPLETED_NO:
            completed = "COMPLETED_NO";
            break;
        default:
            completed = "COMPLETED_MAYBE";
        }

        // Each line is its own pattern with {0} filled in, joined by newlines; the minor code is
        // shown in hex, so minor 10 appears as 0xa.
        String message =
            AppHelper.getFormattedString("SystemExceptionKey", ex.getClass().getName()) + "\n" +
            AppHelper.getFormattedString("MinorCodeKey", "0x" + Integer.toHexString(ex.minor)) +
            "\n" + AppHelper.getFormattedString("CompletedKey", completed);

        JOptionPane.showMessageDialog(parent, message, AppHelper.getString("SystemErrorTitleKey"),
                                      JOptionPane.ERROR_MESSAGE);
    }
}
