// Stand-in for xuexiang XUtil's IDCardUtils (not served): checks a mainland resident ID number (GB 11643).
package com.xuexiang.xutil.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class IDCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private IDCardUtils() {
    }

    /**
     * An 18-character number needs 17 digits, a real birth date (yyyyMMdd from position 7) and the
     * matching check character (digit or X); a 15-digit number needs a real birth date (yyMMdd,
     * 19xx). Anything else is invalid.
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String card = idCard.trim().toUpperCase();
        if (card.length() == 18) {
            String body = card.substring(0, 17);
            if (!body.matches("\\d{17}") || !isDate(card.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            return CHECK_CODES.charAt(sum % 11) == card.charAt(17);
        }
        if (card.length() == 15) {
            return card.matches("\\d{15}") && isDate("19" + card.substring(6, 12));
        }
        return false;
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
