/*
 * Holds one order's status, number, time, amount and pay type as strings; equality and hashing
 * depend on the order number alone, so duplicate orders collapse in sets and maps.
 */
package com.rensavex.platform.model;

/**
 * 订单数据实体封装类
 * 
 *      
 */
public class OrderInfo {
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderstatus) {
        this.orderStatus = orderstatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String ordernum) {
        this.orderNum = ordernum;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String datatime) {
        this.dataTime = datatime;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String paytype) {
        this.payType = paytype;
    }

    private String orderStatus;
    private String orderNum;
    private String dataTime;
    private String bill;
    private String payType;
    
    
    /**
     * Only orderNum feeds the hash, matching equals; a null number hashes to 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((orderNum == null) ? 0 : orderNum.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing classes, not using instanceof, means a subclass instance never equals an
        // OrderInfo even with the same number.
        if (getClass() != obj.getClass())
            return false;
        OrderInfo other = (OrderInfo) obj;
        // Two orders that both lack a number count as equal.
        if (orderNum == null) {
            if (other.orderNum != null)
                return false;
        } else if (!orderNum.equals(other.orderNum))
            return false;
        return true;
    }
    
}
