/*
 * Holds one page of given-gift orders together with page metadata: total, page size, current and
 * last page, the from and to bounds, and the URLs of the first, last, next and previous pages.
 * Each DataBean is one order with its number, status, greeting, gift type, share strings, amount,
 * creation time, receive flag and a list of ListBean items. Each item gives a product id,
 * quantity, name, price and picture. The three levels nest as page, then orders, then items, and
 * every class defines only accessors.
 */
package cn.cy.mobilegames.discount.sy16169.android.mvp.model;

import java.util.List;

public class GiveGift {

    /**
     * Every count and page number here is a double. Whole numbers up to 2^53 are exact as doubles,
     * so comparing current_page with last_page by == is exact for page numbers, e.g. 3.0 == 3.0 is
     * true.
     */
    private double total;
    private double per_page;
    /**
     * Code that needs an int page, for instance to request the next one, must cast: (int) 2.0
     * gives 2, and 2.0 + 1 gives 3.0 before the cast.
     */
    private double current_page;
    private double last_page;
    /**
     * The next and previous page URLs are typed Object, so a caller must test for null and check
     * the runtime type before treating one as a String. The first and last page URLs are plain
     * Strings.
     */
    private Object next_page_url;
    private Object prev_page_url;
    /**
     * From and to are doubles too; any item count derived from them, e.g. 20.0 - 11.0 + 1 = 10.0,
     * needs a cast before use as an int.
     */
    private double from;
    private double to;
    private String first_page_url;
    private String last_page_url;
    private String path;

    /**
     * Null until setData is called, so callers must check before iterating the orders.
     */
    private List<DataBean> data;

    public double getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public double getFrom() {
        return from;
    }

    public double getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public Object getNext_page_url() {
        return next_page_url;
    }

    public String getPath() {
        return path;
    }

    public double getPer_page() {
        return per_page;
    }

    public Object getPrev_page_url() {
        return prev_page_url;
    }

    public double getTo() {
        return to;
    }

    public double getTotal() {
        return total;
    }

    public void setCurrent_page(double current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public void setLast_page(double last_page) {
        this.last_page = last_page;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setNext_page_url(Object next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPer_page(double per_page) {
        this.per_page = per_page;
    }

    public void setPrev_page_url(Object prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setTo(double to) {
        this.to = to;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public static class DataBean {
        /**
         * The order id and gift type are doubles while status and is_receive are ints; using the
         * id as an integer key needs a cast, e.g. (long) 42.0 gives 42.
         */
        private double id;
        private String order_sn;
        private int status;
        private String greetings;
        private double gift_type;
        private String share_title;
        private String share_logo;
        private String share_url;
        private String share_content;
        private String amount;
        private String created_at;
        /**
         * is_receive defaults to 0 on a new instance, so an unset value cannot be told apart from
         * an explicit 0.
         */
        private int is_receive;

        /**
         * Each order's items are null until setList is called.
         */
        private List<ListBean> list;

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public double getGift_type() {
            return gift_type;
        }

        public String getGreetings() {
            return greetings;
        }

        public double getId() {
            return id;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGift_type(double gift_type) {
            this.gift_type = gift_type;
        }

        public void setGreetings(String greetings) {
            this.greetings = greetings;
        }

        public void setId(double id) {
            this.id = id;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class ListBean {
            private int product_id;
            /**
             * Quantity and product id are ints here, while the price stays text; a line total
             * needs parsing, e.g. quantity 3 and price "5.00" give 3 * 5.0 = 15.0.
             */
            private int quantity;
            private String product_name;
            private String product_price;
            private String product_picture;

            public int getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_picture() {
                return product_picture;
            }

            public String getProduct_price() {
                return product_price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setProduct_picture(String product_picture) {
                this.product_picture = product_picture;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }
    }
}
