/*
 * Describes one recharge method by id, name, rate and channel id; two records count as the same
 * when their names match, whatever their other fields hold.
 */
package com.rensavex.platform.model;

import com.rensavex.platform.util.DebugLog;

/**
 * 充值方式记录
 * 
 *      
 */
public class PayTypeRecord {

    public int getTypeId() {
        return this.typeId;
    }
    
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
    
    
    public String getTypeName() {
        return this.typeName;
    }
    
    public void setTypeName(String strTypeName) {
        // Each name and rate set is written to DebugLog, so setters called in a loop log once per
        // call.
        DebugLog.info("setStrTypeName", "strTypeName = " + strTypeName);
        this.typeName = strTypeName;
    }
    
    public float getRate() {
        return this.rate;
    }
    
    public void setRate(float fRate) {
        DebugLog.info("setfRate", "fRate = " + fRate);
        this.rate = fRate;
    }
    
    private int typeId;
    private String typeName;
    private float rate;
    
    
    /**
     * Hashes only typeName, to stay consistent with equals; typeId, rate and channelId play no part.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((typeName == null) ? 0 : typeName.hashCode());
        return result;
    }

    /**
     * Records with equal names but different typeId, rate or channelId compare equal, so a HashSet
     * keeps only the first one added.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PayTypeRecord other = (PayTypeRecord) obj;
        // Two records with null names are equal.
        if (typeName == null) {
            if (other.typeName != null)
                return false;
        } else if (!typeName.equals(other.typeName))
            return false;
        return true;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
    
    private int channelId;
}
