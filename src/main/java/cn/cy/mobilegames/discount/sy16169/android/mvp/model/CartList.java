/*
 * Holds one cart line as plain fields: the ints id, uid, product_id and category_id, a cart_num
 * and a restrictions_quantity, and the product's name, picture, price and description. Setters
 * store values unchanged and getters return them unchanged.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

public class CartList {

    private int id;
    private int uid;
    private int product_id;
    /**
     * Nothing keeps cart_num above zero or within restrictions_quantity; cart_num 5 with
     * restrictions_quantity 2, for example, is stored as is.
     */
    private int cart_num;
    private String product_name;
    /**
     * product_picture is only text; nothing loads it or checks it.
     */
    private String product_picture;
    /**
     * product_price is a boxed Double, so it can be null; assigning getProduct_price() to a double
     * unboxes it and throws NullPointerException when the price is unset.
     */
    private Double product_price;
    private String product_description;
    private int category_id;
    private int restrictions_quantity;

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_picture(String product_picture) {
        this.product_picture = product_picture;
    }

    public void setProduct_price(Double product_price) {
        this.product_price = product_price;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setRestrictions_quantity(int restrictions_quantity) {
        this.restrictions_quantity = restrictions_quantity;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getCart_num() {
        return cart_num;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_picture() {
        return product_picture;
    }

    /**
     * Returns the Double object itself. Compare prices with equals or after unboxing, because ==
     * on two Double objects compares references.
     */
    public Double getProduct_price() {
        return product_price;
    }

    public String getProduct_description() {
        return product_description;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getRestrictions_quantity() {
        return restrictions_quantity;
    }
}
