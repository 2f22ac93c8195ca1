/*
 * Holds project configuration, set either through setters or by parsing a "~"-separated list of
 * key=value pairs in the string constructor. toString writes the same kind of list, so the object
 * can be stored as text and rebuilt by passing that text back to the constructor, though the keys
 * written and the keys read are not the same sets. The pay type list moves only through its getter
 * and setter and never through the text form. Status and error come from BaseResponse.
 */
package com.rensavex.platform.model;

import com.rensavex.platform.util.StringUtils;

import java.util.List;

/**
 * 项目配置参数<br>
 * 
 */
public class ConfigInfo extends BaseResponse {

	/**
	 * Sets the minimum custom bill to zero; the parsing constructor calls this first, so a string
	 * without a leastcustombill pair keeps that default.
	 */
	public ConfigInfo() {
		leastCustomBill = 0.00f;
	}
	
	public List<PayTypeRecord> getPayTypeRecords() {
		return payTypeRecords;
	}

	public void setPayTypeRecords(List<PayTypeRecord> payTypeRecords) {
		this.payTypeRecords = payTypeRecords;
	}

	public float getLeastCustomBill() {
		return leastCustomBill;
	}

	public void setLeastCustomBill(float fleastcustombill) {
		this.leastCustomBill = fleastcustombill;
	}

	public String getEncryptionKey() {
		return encryptionKey;
	}

	public void setEncryptionKey(String encryptionKey) {
		this.encryptionKey = encryptionKey;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payurl) {
		this.payUrl = payurl;
	}

	public String getLoginUrl() {
		return loginUrl;
	}

	public void setLoginUrl(String loginurl) {
		this.loginUrl = loginurl;
	}

	public String getAccountUrl() {
		return accountUrl;
	}

	public void setAccountUrl(String accounturl) {
		this.accountUrl = accounturl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadurl) {
		this.downloadUrl = downloadurl;
	}

	public float getRate() {
		return rate;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

	public int getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(int updateFlag) {
		this.updateFlag = updateFlag;
	}

	public String getTipInfo() {
		return tipInfo;
	}

	public void setTipInfo(String tipinfo) {
		this.tipInfo = tipinfo;
	}
	
	public String getServicePhone() {
	    return servicePhone;
	}
	
	public void setServicePhone(String strServicePhone) {
	    servicePhone = strServicePhone;
	}
	
	public String getRechargeUrl() {
	    return this.rechargeUrl;
	}
	
	public void setRechargeUrl(String strRechargeUrl) {
	    this.rechargeUrl = strRechargeUrl;
	}
	
	public boolean isLogFlag() {
	    return this.logFlag;
	}
	
	public void setLogFlag(boolean logFlag) {
	    this.logFlag = logFlag;
	}
	
	public boolean isVoucherFlag() {
        return this.voucherFlag;
    }
    
    public void setVoucherFlag(boolean vouchersFlag) {
        this.voucherFlag = vouchersFlag;
    }
	
    /**
     * Calls this() first so the default is set before parsing. Pairs that are empty or have an empty
     * value are skipped, the value is all text after the first "=", and bad numbers throw
     * NumberFormatException.
     */
    public ConfigInfo(String initStr){
        this();
        // An empty string, as StringUtils.isEmpty judges it, leaves every field at its default:
        // numbers zero, booleans false, strings and the list null.
        if (!StringUtils.isEmpty(initStr)) {
            // Splits the string into pairs, e.g. "rate=0.5~currency=CNY~updateFlag=1" gives three
            // pairs; a trailing "~" adds nothing because split drops trailing empty parts.
            String[] arrs = initStr.split("~");
            for (String str : arrs) {
                // With limit 2, "tipinfo=a=b" yields key "tipinfo" and value "a=b"; text with no
                // "=" yields one part and fails the length check below.
                String[] s = str.split("=", 2);
                if (s.length == 2 && s[1].length() > 0) {
                    // Keys match exactly and case-sensitively, so "Rate" is ignored, as is any
                    // unknown key; when a key appears twice the later pair wins because it
                    // overwrites the field.
                    if ("content".equals(s[0])) {
                        // The encryption key travels under the key "content", the same name
                        // toString writes.
                        encryptionKey = s[1];
                    }
                    else if ("loginurl".equals(s[0])) {
                        loginUrl = s[1];
                    }
                    else if ("payurl".equals(s[0])) {
                        payUrl = s[1];
                    }
                    else if ("accounturl".equals(s[0])) {
                        accountUrl = s[1];
                    }
                    else if ("downloadurl".equals(s[0])) {
                        downloadUrl = s[1];
                    }
                    else if ("rate".equals(s[0])) {
                        // "rate=abc" throws NumberFormatException out of the constructor, so the
                        // caller gets no object at all.
                        rate = Float.parseFloat(s[1]);
                    }
                    else if ("currency".equals(s[0])) {
                        currency = s[1];
                    }
                    else if ("updateUrl".equals(s[0])) {
                        updateUrl = s[1];
                    }
                    else if ("updateFlag".equals(s[0])) {
                        // Integer.parseInt rejects decimals, so "updateFlag=1.0" throws as well.
                        updateFlag = Integer.parseInt(s[1]);
                    }
                    else if ("tipinfo".equals(s[0])) {
                        tipInfo = s[1];
                    }
                    else if ("leastcustombill".equals(s[0]) || "fleastcustombill".equals(s[0])) {
                        leastCustomBill = Float.parseFloat(s[1]);
                    }
                    else if ("strServicePhone".equals(s[0])) {
                        // Only this spelling is read, which is also the one toString writes.
                        servicePhone = s[1];
                    }
                    else if ("rechargeurl".equals(s[0]) || "strRechargeUrl".equals(s[0])) {
                        rechargeUrl = s[1];
                    }
                    else if ("logflag".equals(s[0]) || "logFlag".equals(s[0])) {
                        // Boolean.parseBoolean never throws: "true" in any letter case gives true
                        // and every other text, such as "1" or "yes", gives false.
                        logFlag = Boolean.parseBoolean(s[1]);
                    }
                    else if ("regprourl".equals(s[0])) {
                        regProUrl = s[1];
                    }
                    else if ("hnotice".equals(s[0])) {
                        // The key is lower-case here and in toString, while the field and its
                        // accessors use hNotice.
                        hNotice = Integer.parseInt(s[1]);
                    }
                    else if ("notice".equals(s[0])) {
                        notice = s[1];
                    }else if ("noticest".equals(s[0])) {
                        // noticest, hnotice and speedflag go through Integer.parseInt and throw on
                        // non-integer text just as rate does.
                        noticeSt = Integer.parseInt(s[1]);
                    }else if ("agentqq".equals(s[0])) {
                        agentQq = s[1];
                    }else if ("agenthours".equals(s[0])) {
                        agentHours = s[1];
                    }else if ("speedflag".equals(s[0])) {
                        speedFlag = Integer.parseInt(s[1]);
                    }
                }
            }
            
        }
    }
	/**
	 * Never filled by the string constructor nor written by toString, so it is null after parsing
	 * unless setPayTypeRecords is called.
	 */
	private List<PayTypeRecord> payTypeRecords;
	private float leastCustomBill;
	private String encryptionKey;
	private String payUrl;
	private String loginUrl;
	private String accountUrl;
	private String downloadUrl;
	private float rate;
	private String currency;
	private String updateUrl;
	private int updateFlag;
	private String tipInfo;
	private String servicePhone;
	private String rechargeUrl;
	private boolean logFlag;
	//代金券开关标识
	private boolean voucherFlag;
	private int hNotice;
	private String notice;
	private int noticeSt;
	private String agentQq;
	private String agentHours;
	private String regProUrl;
	private int speedFlag;
	
    public int getHNotice() {
        return hNotice;
    }

    public void setHNotice(int hnotice) {
        this.hNotice = hnotice;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getNoticeSt() {
        return noticeSt;
    }

    public void setNoticeSt(int noticest) {
        this.noticeSt = noticest;
    }

    public String getAgentHours() {
        return agentHours;
    }

    public void setAgentHours(String agenthours) {
        this.agentHours = agenthours;
    }

    public String getAgentQq() {
        return agentQq;
    }

    public void setAgentQq(String agentqq) {
        this.agentQq = agentqq;
    }
	/**
	 * Some keys written here differ from those the constructor reads. "voucherFlag" is not
	 * parsed back, so after a round trip voucherFlag is false.
	 */
	@Override
	public String toString() {
		// A null String field is appended as the text "null", which the constructor reads back as
		// that four-letter string rather than null, since its length is above zero.
		StringBuffer buffer = new StringBuffer();
		// Keys come out in a fixed order with no escaping, so a value holding "~" would be cut
		// into extra pairs when parsed again.
		buffer.append("content=").append(encryptionKey).append("~")
		    .append("payurl=").append(payUrl).append("~")
		    .append("loginurl=").append(loginUrl).append("~")
		    .append("accounturl=").append(accountUrl).append("~")
		    .append("downloadurl=").append(downloadUrl).append("~")
		    .append("rate=").append(rate).append("~")
		    .append("currency=").append(currency).append("~")
		    .append("updateUrl=").append(updateUrl).append("~")
		    .append("updateFlag=").append(updateFlag).append("~")
		    .append("tipinfo=").append(tipInfo).append("~")
		    .append("fleastcustombill=").append(String.valueOf(leastCustomBill)).append("~")
		    .append("strServicePhone=").append(servicePhone).append("~")
		    .append("strRechargeUrl=").append(rechargeUrl).append("~")
		    .append("logFlag=").append(logFlag).append("~")
		    .append("voucherFlag=").append(voucherFlag).append("~")
            .append("hnotice=").append(hNotice).append("~")
		    .append("notice=").append(notice).append("~")
            .append("noticest=").append(noticeSt).append("~")
            .append("agentqq=").append(agentQq).append("~")
            .append("agenthours=").append(agentHours).append("~")
            .append("regprourl=").append(regProUrl).append("~")
		    .append("speedflag=").append(speedFlag);
		return buffer.toString();
	}

    public String getRegProUrl() {
        return regProUrl;
    }

    public void setRegProUrl(String regprourl) {
        this.regProUrl = regprourl;
    }

    public int getSpeedFlag() {
        return speedFlag;
    }

    public void setSpeedFlag(int speedflag) {
        this.speedFlag = speedflag;
    }
	
}
