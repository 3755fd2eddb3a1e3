/*
 * Versioned list of card entries; the constructor starts cards as an empty ArrayList.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import java.util.ArrayList;
import java.util.List;

public class CardsVerifications {
    public int version;
    
    public List<CardsVerification> cards;

    public CardsVerifications() {
        cards = new ArrayList<CardsVerification>();
    }
    
    /**
     * Returns null, not an empty array, for a null or empty list; otherwise names[i] =
     * cards.get(i).name.
     */
    public String[] getCardNames() {
        String[] names = null;

        if (cards != null && cards.size() > 0) {
            final int size = cards.size();
            names = new String[size];

            for (int i = 0; i < size; i++) {
                names[i] = cards.get(i).name;
            }
        }

        return names;
    }
}
