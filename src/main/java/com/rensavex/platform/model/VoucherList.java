/*
 * Response holding two voucher lists, one for vouchers still available and one for those already
 * used.
 */
package com.rensavex.platform.model;

import java.util.List;

/**
 * 代金券信息
 */
public class VoucherList extends BaseResponse {
	private List<Voucher> voucherList;
	/**
	 * Kept apart from voucherList; each setter changes only its own list.
	 */
	private List<Voucher> usedVoucherList;

	public List<Voucher> getVoucherList() {
		return voucherList;
	}

	public void setVoucherList(List<Voucher> voucherLists) {
		this.voucherList = voucherLists;
	}

	public List<Voucher> getUsedVoucherList() {
		return usedVoucherList;
	}

	public void setUsedVoucherList(List<Voucher> usedLists) {
		this.usedVoucherList = usedLists;
	}
}
