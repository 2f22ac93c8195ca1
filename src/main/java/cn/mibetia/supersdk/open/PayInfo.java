/*
 * Describes one payment the game asks for, handed with a listener to the channel adapter's pay.
 * The price is a float in yuan, so an amount such as 0.1 has no exact binary value; type and
 * productNumber are plain ints with no range checks.
 */
package cn.mibetia.supersdk.open;

/**
 * 支付信息
 */
public class PayInfo {
	/** 支付类型, the page's "Type"; sent with the order to the Super SDK server */
	private int type;
	/** 支付金额(元) */
	private float price;
	/**
	 * The game server the payment belongs to.
	 */
	private String serverId;
	/** 商品名称 */
	private String productName;
	/** 商品数量 */
	private int productNumber;
	/** 游戏自定义信息, 支付结果通知时原样返回 */
	private String customInfo;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(int productNumber) {
		this.productNumber = productNumber;
	}

	public String getCustomInfo() {
		return customInfo;
	}

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}
}
