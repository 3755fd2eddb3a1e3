/*
 * Holds a developer's billing details: bank type, full name, account and address.
 * BillingInformationActivity receives this object as the result of the billing-information request
 * and reads it to fill its four text views.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

public class BillingInformation{
    private  String account;
    private  String address;
    /**
     * Shown in the account-type text view.
     */
    private  String banktype;
    private  String fullname;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getBanktype() {
        return banktype;
    }

    public String getFullname() {
        return fullname;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBanktype(String banktype) {
        this.banktype = banktype;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }


}
