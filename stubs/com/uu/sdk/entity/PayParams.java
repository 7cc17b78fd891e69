package com.uu.sdk.entity;

/** Stand-in for the channel SDK's pay order. */
public class PayParams {
    private String cp_order_id;
    private RoleInfo roleInfo;
    private String product_id;
    private String product_name;
    private int amount;
    private int product_price;
    private String ext;

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setProduct_price(int product_price) {
        this.product_price = product_price;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "PayParams{cp_order_id='" + cp_order_id + "', roleInfo=" + roleInfo
                + ", product_id='" + product_id + "', product_name='" + product_name
                + "', amount=" + amount + ", product_price=" + product_price + ", ext='" + ext + "'}";
    }
}
