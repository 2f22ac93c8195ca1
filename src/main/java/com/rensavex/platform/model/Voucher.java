/*
 * Plain data holder for one voucher (ids, title, amounts, deadline, state) that Android can pass
 * between components as a Parcelable. Setters and getters do no checking or conversion; amounts
 * and the deadline stay as the strings they were given. Reading back goes through CREATOR, whose
 * typed helper mirrors writeToParcel field by field.
 */
package com.rensavex.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only six of the nine fields travel through a parcel; description, type and appId come back as
 * null or 0.
 */
public class Voucher implements Parcelable {

    /**
     * Balance, bill and deadline are stored as text, so any numeric or date handling belongs to
     * callers.
     */
    private String balance;
    private String bill;
    private String deadline;
    private String voucherId;
    private String description;
    private int type;
    private String title;
    /**
     * Kept as an int and, unlike type, carried through the parcel with writeInt.
     */
    private int useState;
    private String appId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appid) {
        this.appId = appid;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherid) {
        this.voucherId = voucherid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order here is the wire format; readFromParcel reads voucherId, title, bill,
        // balance, deadline, then useState in the same order.
        dest.writeString(voucherId);
        dest.writeString(title);
        dest.writeString(bill);
        dest.writeString(balance);
        dest.writeString(deadline);
        dest.writeInt(useState);

    }

    /**
     * Declared with the raw Creator type, so the two overrides return Object and Object[] and
     * delegate to the typed helpers below.
     */
    public static final Parcelable.Creator<Voucher> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public Voucher readFromParcel(Parcel source) {
            // A fresh Voucher is filled directly through its private fields, bypassing the
            // setters.
            Voucher app = new Voucher();
            app.voucherId = source.readString();
            app.title = source.readString();
            app.bill = source.readString();
            app.balance = source.readString();
            app.deadline = source.readString();
            app.useState = source.readInt();

            return app;
        }

        // Only allocates the array; its slots start null.
        public Voucher[] createArray(int size) {
            return new Voucher[size];
        }
    };

}
