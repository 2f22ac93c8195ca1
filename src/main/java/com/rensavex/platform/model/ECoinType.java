/*
 * Enumerates consumption record types, each paired with an int code, plus a lookup from code back
 * to constant.
 */
package com.rensavex.platform.model;

/**
 * 消费记录类型
 * 
 *      
 */
public enum ECoinType {
    
    none(0),
    rechargeecoin(1),
    useecoin(2),
    other(3),
    typemax(100);
    
    private ECoinType (int type) {
        this.type = type;
    }
    
    public int getType() {
        return this.type;
    }
    
    /**
     * Codes outside 0 to 3, including typemax's own 100, return none, so typemax never comes back
     * from this lookup.
     */
    public static ECoinType fromType(int type) {
        switch (type) {
        case 0:
            return none;
        case 1:
            return rechargeecoin;
        case 2:
            return useecoin;
        case 3:
            return other;
            
        default:
            return none;
        }
    }
    
    int type = 0;
}
