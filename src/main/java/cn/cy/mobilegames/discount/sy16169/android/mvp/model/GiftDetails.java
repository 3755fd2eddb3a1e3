/*
 * Carries the detail of one gift product: category, stock and sale counts, name, prices,
 * first-charge and giveaway combat values, two descriptions, a first-charge marker, a restriction
 * quantity and a picture. Only accessors are defined. Serializable lets an instance be handed
 * whole through Java serialization. With no serialVersionUID declared, the JVM derives one from
 * the class shape, so adding, removing or renaming fields prevents reading copies serialized
 * before the change.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.io.Serializable;

/**
 * 礼物详情
 */

public class GiftDetails implements Serializable {

    private int id;
    private int category_id;
    /**
     * Stock and sale are doubles. A value like 3.0 prints as "3.0" through String concatenation,
     * so display code that wants "3" must cast to int, and that cast truncates, turning 2.9 into
     * 2.
     */
    private double stock;
    private double sale;
    private String product_name;
    /**
     * Both prices are text, not numbers; computing a difference needs parsing, e.g. original
     * "10.00" and price "8.00" parse to 10.0 and 8.0, giving 2.0.
     */
    private String  product_original_price;
    private String product_price;
    private double first_charge_m_combat;
    private double first_charge_p_combat;
    private double giveaway_m_combat;
    private double giveaway_p_combat;
    private String description;
    /**
     * A marker held as a double rather than a boolean; callers test its numeric value, and it
     * reads 0.0 when never set.
     */
    private double is_first_charge;
    /**
     * Apart from id and category_id, this is the only int field; it defaults to 0 when never set.
     */
    private int restrictions_quantity;
    private String product_description;
    private String product_picture;

    public int getCategory_id() {
        return category_id;
    }

    public String getDescription() {
        return description;
    }

    public double getFirst_charge_m_combat() {
        return first_charge_m_combat;
    }

    public double getFirst_charge_p_combat() {
        return first_charge_p_combat;
    }

    public double getGiveaway_m_combat() {
        return giveaway_m_combat;
    }

    public double getGiveaway_p_combat() {
        return giveaway_p_combat;
    }

    public int getId() {
        return id;
    }

    public double getIs_first_charge() {
        return is_first_charge;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_original_price() {
        return product_original_price;
    }

    public String getProduct_picture() {
        return product_picture;
    }

    public String getProduct_price() {
        return product_price;
    }

    public int getRestrictions_quantity() {
        return restrictions_quantity;
    }

    public double getSale() {
        return sale;
    }

    public double getStock() {
        return stock;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirst_charge_m_combat(double first_charge_m_combat) {
        this.first_charge_m_combat = first_charge_m_combat;
    }

    public void setFirst_charge_p_combat(double first_charge_p_combat) {
        this.first_charge_p_combat = first_charge_p_combat;
    }

    public void setGiveaway_m_combat(double giveaway_m_combat) {
        this.giveaway_m_combat = giveaway_m_combat;
    }

    public void setGiveaway_p_combat(double giveaway_p_combat) {
        this.giveaway_p_combat = giveaway_p_combat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_first_charge(double is_first_charge) {
        this.is_first_charge = is_first_charge;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_original_price(String product_original_price) {
        this.product_original_price = product_original_price;
    }

    public void setProduct_picture(String product_picture) {
        this.product_picture = product_picture;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setRestrictions_quantity(int restrictions_quantity) {
        this.restrictions_quantity = restrictions_quantity;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }
}
