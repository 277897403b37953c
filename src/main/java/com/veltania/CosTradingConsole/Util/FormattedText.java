/*
 * Builds multi-line text in which each line is indented by its level: HEADER gets no indent, VALUE
 * two spaces, SUBVALUE four. addLine splits its input on newlines; StringTokenizer drops empty
 * pieces, so "a\n\nb" added as VALUE becomes "  a\n  b\n".
 */
package com.veltania.CosTradingConsole.Util;

import java.util.StringTokenizer;

public class FormattedText
{
    public static final int HEADER = 0;
    public static final int VALUE = 1;
    public static final int SUBVALUE = 2;


    private StringBuffer text_;


    public FormattedText()
    {
        text_ = new StringBuffer();
    }

    public void addBlankLine()
    {
        text_.append("\n");
    }

    public void addLine(String line, int type)
    {
        String prefix = "";

        if (type == VALUE) {
            prefix = "  ";
        } else if (type == SUBVALUE) {
            // Any type code other than VALUE or SUBVALUE gets no indent, just as HEADER does.
            prefix = "    ";
        }

        StringTokenizer st = new StringTokenizer(line, "\n");

        while (st.hasMoreTokens()) {

            String token = st.nextToken();
            text_.append(prefix);
            text_.append(token);
            text_.append("\n");
        }
    }

    public String toString()
    {
        return text_.toString();
    }
}
