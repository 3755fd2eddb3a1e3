/*
 * Describes one card type and copies its five fields into ContentValues under card_-prefixed keys;
 * accountNum and passwordNum go in as ints, credit as a String.
 */
package cn.cy.mobilegames.discount.sy16169.model;

import android.content.ContentValues;

public class CardsVerification {
    public String pay_type;
    
    public int accountNum;
    
    public int passwordNum;
    
    public String credit;
    
    public String name;
    
    public void onAddToDatabase(ContentValues values) {
        values.put("card_name", name);
        values.put("card_pay_type", pay_type);
        values.put("card_account_num", accountNum);
        values.put("card_password_num", passwordNum);
        values.put("card_credit", credit);
    }
}
