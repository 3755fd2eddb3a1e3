/*
 * Plain mutable holder of a pay type, card account, card password and integer credit.
 */
package cn.cy.mobilegames.discount.sy16169.model;

public class CardInfo {
    public String payType;
    public String cardAccount;
    public String cardPassword;
    public int cardCredit;
}
