/*
 * Response wrapping the list of order records returned for payments.
 */
package com.rensavex.platform.model;

import java.util.List;

/**
 * 订单信息
 */
public class PayRecordList extends BaseResponse {
	private List<OrderInfo> payRecords;

	public List<OrderInfo> getPayRecords() {
		return payRecords;
	}

	public void setPayRecords(List<OrderInfo> payRecords) {
		this.payRecords = payRecords;
	}
}
