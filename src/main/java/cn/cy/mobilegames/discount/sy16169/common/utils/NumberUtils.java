package cn.cy.mobilegames.discount.sy16169.common.utils;

public final class NumberUtils {

    private NumberUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Server numbers often arrive as text. Null, empty or non-numeric text gives 0, so "12.5"
     * gives 12.5 and "" gives 0.
     */
    public static double parseDouble(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
