/*
 * Holds shared string values for a hub client: the key names of common request parameters, codes
 * for interface type, payload format and signing method, a charset and time zone, HTTP verbs and
 * content types, and a long catalogue of method-name codes grouped by the partner system each
 * block serves. There is no state and no logic; callers read the values directly. Every code is a
 * plain String, so it matches only by exact, case-sensitive value, and editing a value changes it
 * for every caller at once.
 */
package com.jalleto.hub.api;

/**
 * Abstract with only static members, so it cannot be created with new and works as a namespace for
 * the constants below.
 */
public abstract class Constants
{
	/**
	 * System codes are uppercase with a hyphen, unlike the lowercase snake_case method codes
	 * further down, so a lookup by value has to keep that case.
	 */
	public final static String WMS_OMS_CODE = "WMS-OMS";

	public final static String WMS_ERP_CODE = "WMS-ERP";
	/**
	 * These are parameter key names, not values, and the constant name often differs from its
	 * string: APP_KEY holds sourceApp and TIMESTAMP holds requestTime. Code that builds or reads a
	 * request should refer to the constant rather than spell the key from the field name.
	 */
	public final static String APP_KEY = "sourceApp";

	public final static String METHOD_NAME = "methodName";
	public final static String VERSION = "version";
	public final static String SIGN = "sign";
	public final static String TIMESTAMP = "requestTime";
	public final static String INTERFACETYPE = "interfaceType";
	/**
	 * The interface type codes are the strings "1" and "2", not numbers, so they must be compared
	 * with String.equals; an int 1 or a char '1' will never equal them.
	 */
	public final static String INTERFACETYPE_REALTIME = "1";
	public final static String INTERFACETYPE_ASYNCHRONOUS = "2";

	
	/**
	 * Format codes are lowercase, so "JSON" does not equal FORMAT_JSON under a case-sensitive
	 * check.
	 */
	public final static String  FORMAT_JSON = "json";
	public final static String  FORMAT_XML = "xml";

	public final static String SIGN_METHOD_MD5 = "md5";
	/**
	 * The wire value is the short code "sha", not the full algorithm name in the constant, so a
	 * caller choosing the signing method by value should compare against this constant.
	 */
	public final static String SIGN_METHOD_HMAC_SHA256 = "sha";

	/**
	 * "UTF-8" is a standard charset name, so it can be passed to String.getBytes or
	 * Charset.forName without an unsupported-encoding failure.
	 */
	public final static String CHARSET_UTF8 = "UTF-8";
	/**
	 * "GMT+8" is a custom zone ID that java.util.TimeZone parses as a fixed offset of eight hours
	 * with no daylight saving, so 00:00 GMT formats as 08:00 all year.
	 */
	public final static String DATE_TIMEZONE = "GMT+8";

	/**
	 * HTTP method names are uppercase, the form HttpURLConnection.setRequestMethod accepts.
	 */
	public final static String METHOD_POST = "POST";
	public final static String METHOD_GET = "GET";
	/**
	 * None of the content types carries a charset parameter; if a header needs one, the caller has
	 * to append it, for example application/json; charset=UTF-8.
	 */
	public final static String CTYPE_FORM_DATA = "application/x-www-form-urlencoded";
	public final static String CTYPE_FILE_UPLOAD = "multipart/form-data";

	public final static String CTYPE_TEXT_XML = "text/xml";
	public final static String CTYPE_TEXT_PLAIN = "text/plain";

	public final static String CTYPE_APP_JSON = "application/json";

	/**
	 * From here on the method codes are lowercase snake_case, and each one is matched only as an
	 * exact string.
	 */
	public final static String METHOD_NAME_SHIPMENT_ORDER_NOTIFY = "shipment_order_notify";

	public final static String METHOD_NAME_ORDER_STATUS_CONFIRM = "order_status_confirm";

	public final static String METHOD_NAME_SALES_ORDER_SHIPPING_CONFIRM = "sales_order_shipping_confirm";

	public final static String METHOD_NAME_ORDER_CANCEL_NOTIFY = "order_cancel_notify";

	public final static String METHOD_NAME_RETURN_ORDER_NOTIFY = "return_order_notify";

	/**
	 * The value reads return_order_inbound_confirm although the name says SHIPPING; whatever is
	 * compared or sent uses the value.
	 */
	public final static String METHOD_NAME_RETURN_ORDER_SHIPPING_CONFIRM = "return_order_inbound_confirm";

	/**
	 * The plural codes order_statuses_confirm, sales_order_shipping_confirms and
	 * return_order_inbound_confirms are separate strings from the singular ones above, so a
	 * handler for one form does not match the other.
	 */
	public final static String METHOD_NAME_ORDER_STATUSES_CONFIRM = "order_statuses_confirm";
	
	public final static String METHOD_NAME_SALES_ORDER_SHIPPING_CONFIRMS = "sales_order_shipping_confirms";

	public final static String METHOD_NAME_RETURN_ORDER_INBOUND_CONFIRMS = "return_order_inbound_confirms";


	/**
	 * OMS-INV
	 */
	public final static String METHOD_NAME_INVENTORY_FLOW = "order_inventory_flow";

	public final static String METHOD_NAME_SKU_NOTIFY = "sku_notify";
	/**
	 * Full and incremental inventory have distinct codes, so a receiver can tell the two kinds of
	 * sync apart by method name alone.
	 */
	public final static String METHOD_NAME_FULL_INVENTORY = "sku_full_inventory";
	public final static String METHOD_NAME_INCREMENTAL_INVENTORY = "sku_incremental_inventory";
	
	public final static String METHOD_NAME_SPLIT_ORDER_RESULT = "order_split_result";
	/**
	 * The value is spelled order_change_reciever; renaming the constant is safe, but the string
	 * itself must keep this exact spelling to keep matching.
	 */
	public final static String METHOD_NAME_ORDER_CHANGE_RECIEVER = "order_change_reciever";
	public final static String METHOD_NAME_SALES_ORDER_RELEASE = "sales_order_release";
	
	public final static String METHOD_NAME_SKU_DATA_QUERY = "sku_data_query";
	
	public final static String METHOD_NAME_OMS_SKU_INVENTORY_QUERY = "oms_sku_inventory_query";
	
	public final static String METHOD_NAME_OMS_SKU_OCCUPIED_DETAIL_QUERY = "oms_sku_occupied_detail_query";
	
	public final static String METHOD_NAME_ORDER_MISSING_INFO ="order_missing_info";
	
	/**
	 * Unlike the snake_case codes around it, this value is camelCase and has no METHOD_NAME prefix
	 * in its constant name.
	 */
	public final static String SKUEFFECTIVEPERIODINVENTORYSMANAGER = "skuEffectivePeriodInventorysManager";
	/*
	 * 可发货查询接口方法名
	 */
	public final static String METHOD_NAME_OUTBOUND_ORDER_IS_ALLOW_DELIVERY = "outbound_order_is_allow_delivery";
	
	/*
	 * 运单回传
	 */
	public final static String  METHOD_NAME_INBOUND_ORDER_TRANSNO_UPDATE = "inbound_order_transno_update"	;
	

	public final static String  METHOD_NAME_SKU_SELLABLE_INVENTORY = "sku_sellable_inventory"	;
	
	//************************************************充值卡接口**********************************************
	//方法名常量定义
	public final static String METHOD_NAME_WMS_CARD_ACTIVE = "wms_card_active" ;	//同步激活状态
	
	/**
	 * The card codes all share the wms_card_ prefix; the trailing comments name what each one
	 * syncs or queries.
	 */
	public final static String METHOD_NAME_WMS_CARD_STATUS = "wms_card_status" ;	//同步卡处理状态
	
	public final static String METHOD_NAME_WMS_CARD_CANCEL = "wms_card_cancel" ;   //取消充值卡
	
	public final static String METHOD_NAME_WMS_CARD_STATUS_QUERY = "wms_card_status_query" ;//同步卡查询
	
	public final static String METHOD_NAME_WMS_CARD_TRADE_QUERY = "wms_card_trade_query" ;	//同步交易详情任务
	
	public final static String METHOD_NAME_WMS_CARD_DETAIL_QUERY = "wms_card_detail_query" ;	//同步交易明细任务
	
	//************************************************异常件接口**********************************************
	//方法名常量定义
	
	public final static String METHOD_NAME_ABNORMAL_PACKAGE = "abnormal_package" ;   //创建异常件
	
	/**
	 * abnormal_package_result is a separate code from abnormal_package, so the creation request
	 * and its result travel under different method names.
	 */
	public final static String METHOD_NAME_ABNORMAL_PACKAGE_RESULT = "abnormal_package_result" ; //异常件结果
	
	//			 理赔               
	
	public final static String METHOD_NAME_CLAIM_SYNCHRONOUS = "claim_synchronous" ;  //总部同步理赔订单至oms
	
	/**
	 * Claim codes come in two pairs, claim_synchronous with claim_result and claim_process_confirm
	 * with claim_process_result, each matched on its own.
	 */
	public final static String METHOD_NAME_CLAIM_RESULT = "claim_result" ;  //oms理赔订单结果至总部同步接口
	
	public final static String METHOD_NAME_CLAIM_PROCESS_CONFIRM = "claim_process_confirm" ;  //总部同步理赔处理确认至oms
	
	public final static String METHOD_NAME_CLAIM_PROCESS_RESULT = "claim_process_result" ;  //oms理赔处理结果同步至总部
	
	//订单追单接口
	
	public final static String METHOD_NAME_CHASINGORDER_SYNCHRONOUS = "chasingorder_synchronous" ;  //订单追单接口
	
	/**
	 * The chasing codes each use their own string, so the work-order result, expected intercept
	 * time and intercept result are told apart by method name.
	 */
	public final static String METHOD_NAME_CHASING_WORKORDER_CREATE_RESULT = "chasing_workorder_create_result" ;  //追单工单创建结果
	
	public final static String METHOD_NAME_CHASING_EXPECT_INTERCEPT_TIME = "chasing_expect_intercept_time" ;  //预计拦截时间
	
	public final static String METHOD_NAME_CHASING_INTERCEPT_RESULT = "chasing_intercept_result" ;  //拦截结果
	
	/**
	 * 订单库存占用释放
	 */
	public final static String METHOD_NAME_ORDER_INVENTORY_OCCUPY_RELEASE = "order_inventory_occupy_release";


	// WMS-REP
	public final static String WMS2REP_METHOD_NAME_INBOUND_ORDER = "inbound_order";
	/**
	 * The first WMS2REP codes (inbound_order, inbound_confirm, outbound_order, outbound_confirm)
	 * carry no system prefix in their values; the prefix lives only in the constant names.
	 */
	public final static String WMS2REP_METHOD_NAME_INBOUND_CONFIRM = "inbound_confirm";
	public final static String WMS2REP_METHOD_NAME_OUTBOUND_ORDER = "outbound_order";
	public final static String WMS2REP_METHOD_NAME_OUTBOUND_CONFIRM = "outbound_confirm";
    /**
     * Its value wms_erp_order_statuses_confirm differs from METHOD_NAME_ORDER_STATUSES_CONFIRM, so
     * the two interfaces are told apart by the wms_erp_ prefix.
     */
    public final static String WMS2REP_METHOD_NAME_ORDER_STATUSES_CONFIRM = "wms_erp_order_statuses_confirm";

	public final static String WMS2REP_METHOD_NAME_TRANSFER_OUT = "transfer_out";

	public final static String WMS2REP_METHOD_NAME_INVENTORY_ADJUST = "inventory_adjust";


	/**
	 * The incremental, full and snapshot inventory codes are three separate strings, so each kind
	 * of inventory push has its own method name.
	 */
	public final static String WMS2REP_METHOD_NAME_INVENTORY_INCREMENTAL = "inventory_incremental";
	public final static String WMS2REP_METHOD_NAME_INVENTORY_FULL = "inventory_full";
	public final static String WMS2REP_METHOD_NAME_INVENTORY_SNAPSHOT = "inventory_snapshot";

	public final static String WMS2REP_METHOD_NAME_WMS_ERP_SKU_MASTER="wms_erp_sku_master";
	/**
	 * Most later WMS2REP codes start with wms_erp_, which keeps them distinct from the same
	 * operation among the METHOD_NAME codes, such as order_cancel_notify.
	 */
	public final static String WMS2REP_METHOD_NAME_WMS_ERP_ORDER_CANCEL_NOTIFY="wms_erp_order_cancel_notify";



	public final static String WMS2REP_METHOD_NAME_SKU_DATA_QUERY ="wms_erp_sku_data_query";
	
	/**
	 * The lowercase-named WMS2REP_METHOD_NAME_order_change_reciever below holds this same string,
	 * so either constant matches the same method and a dispatch by value cannot tell them apart.
	 */
	public final static String WMS2REP_METHOD_NAME_ORDER_CHANGE_RECIEVER="wms_erp_order_change_reciever";
	
	/**
	 * wms_erp_sales_order_release differs from METHOD_NAME_SALES_ORDER_RELEASE only by the
	 * wms_erp_ prefix.
	 */
	public final static String WMS2REP_METHOD_NAME_SALES_ORDER_RELEASE="wms_erp_sales_order_release";

	/*
	 * oms 发给erp 的订单修改接口
	 */
	public final static String WMS2REP_METHOD_NAME_order_change_reciever="wms_erp_order_change_reciever";
	
	/**
	 * Its value is wms_erp_inventory_flow, while METHOD_NAME_INVENTORY_FLOW holds
	 * order_inventory_flow.
	 */
	public final static String WMS2REP_METHOD_NAME_INVENTORY_FLOW = "wms_erp_inventory_flow";
	/*
	 * 可发货查询
	 */
	public final static String WMS2REP_METHOD_NAME_SKU_INVENTORY_QUERY = "wms_erp_sku_inventory_query";
	/*
	 * 品牌创建接口
	 */
	public final static String WMS2REP_METHOD_NAME_CREATE_BRAND ="wms_erp_create_brand";
	/*
	 * 套装处理请求
	 */
	public final static String WMS2REP_METHOD_NAME_SKU_COMBO_HANDLE ="wms_sku_combo_handle";
	
	/**
	 * Paired with WMS2REP_METHOD_NAME_SKU_COMBO_HANDLE; both start with wms_sku_ rather than
	 * wms_erp_.
	 */
	public final static String WMS2REP_METHOD_NAME_SKU_COMBO_HANDLE_RESULT ="wms_sku_combo_handle_result";
	
	//流水单据查询接口
	public final static String WMS2REP_METHOD_NAME_INVENTORY_FLOW_QUERY = "wms_erp_inventory_flow_query";
	

	// **************************************************************************
	//网渠平台接口:OMS-PLATFORM
	 //  订单状态同步
	
	public final static String WMS2REP_METHOD_NAME_PLATFORM_ORDER_NOTIFY = "platform_order_notify";
	
	/**
	 * The platform codes start with platform_ despite the WMS2REP prefix on several constant
	 * names; platform_order_statuses and platform_order_status are separate plural and singular
	 * codes.
	 */
	public final static String WMS2REP_METHOD_NAME_PLATFORM_ORDER_STATUSES = "platform_order_statuses";
	
	public final static String WMS2REP_METHOD_NAME_PLATFORM_ORDER_STATUS = "platform_order_status";

	//同步所有商品(主数据)
	public final static String WMS2REP_METHOD_NAME_PLATFORM_SKU_NOTIFY = "platform_sku_notify";
	
	//同步商品是否上架
	public final static String WMS2REP_METHOD_NAME_PLATFORM_ON_SALE_SKUS = "platform_on_sale_skus";

	//商品价格通知
	public final static String WMS2REP_METHOD_NAME_PLATFORM_SKU_PRICE_NOTIFY = "platform_sku_price_notify";

	//销售价格同步接口  
	public final static String OMS2PLATFORM_METHOD_NAME_PLATFORM_SKU_SALES_PRICE_NOTIFY = "platform_sku_sales_price_notify";

	//查询商品的网渠实时在库
	public final static String OMS2PLATFORM_METHOD_NAME_PLATFORM_O2O_INVENTORY_QUERY = "platform_o2o_inventory_query";
					
	// 库存同步
	public final static String WMS2REP_METHOD_NAME_PLATFORM_SKU_INVENTORY = "platform_sku_inventory";

	//物流轨迹同步
	public final static String WMS2REP_METHOD_NAME_PLATFORM_EXPRESS_ROUTE = "platform_express_route";

	
	//退款通知
	public final static String WMS2REP_METHOD_NAME_PLATFORM_REFUND_NOTIFY = "platform_refund_notify";
	
	//退款结果
	public final static String WMS2REP_METHOD_NAME_PLATFORM_REFUND_RESULT = "platform_refund_result";

	// OMS-PLATFORM成本价同步
	public final static String OMS2PLATFORM_METHOD_NAME_PLATFORM_QUERY_COST_PRICE = "platform_query_cost_price";

	//查询品牌分销表商品price的更新时间
	public final static String OMS2PLATFORM_METHOD_NAME_PLATFORM_QUERY_COST_PRICE_UPDATE_TIME = "platform_query_cost_price_update_time";
	
	//获取商品成本、重量接口
	public final static String OMS2PLATFORM_METHOD_NAME_PLATFORM_QUERY_MASTER_DATA = "platform_query_master_data";

	// OMS-PLATFORM 拆单和合单同步
	public final static String OMS2PLATFORM_METHOD_NAME_PLATFORM_SPLIT_ORDER_STATUSES = "platform_split_order_statuses";

	// OMS-PLATFORM 支付状态通知同步
	public final static String OMS2PLATFORM_METHOD_NAME_PAYMENT_NOTIFY = "platform_payment_notify";

	// OMS-PLATFORM 发票查询
	public final static String OMS2PLATFORM_METHOD_NAME_INVOICE_INQUIRY = "platform_invoice_inquiry";

	// OMS-PLATFORM 换货信息
	public final static String OMS2PLATFORM_METHOD_NAME_RETURN_EXCHANGE_INFO = "platform_return_exchange_info";

	// 取消订单
	public final static String OMS2PLATFORM_METHOD_NAME_ORDER_CANCEL = "platform_order_cancel";

	// 发票通知
	public final static String OMS2PLATFORM_INVOICE_NOTIFY = "platform_invoice_notify";

	// 库存查询
	public final static String OMS2PLATFORM_INVENTORY_QUERY = "platform_inventory_query";

	// 店铺信息查询
	public final static String OMS2PLATFORM_PLATFORM_STORE_INFO_QUERY = "platform_store_info_query";

	// 商品采集信息查询
	public final static String OMS2PLATFORM_PLATFORM_SKU_URL_INFO_QUERY = "platform_sku_url_info_query";

	//查询商品信息并采集
	public final static String OMS2PLATFORM_PLATFORM_SKU_URL_INFOS_QUERY = "platform_sku_url_infos_query";

	//分销平台采集完成事件
	public final static String OMS2PLATFORM_PLATFORM_SKUS_URL_INFO_RESULT = "platform_skus_url_info_result";
	
	//查询商品sku当前销售价和原价
	public final static String OMS2PLATFORM_ON_SALE_SKU_QUERY = "platform_on_sale_sku_query";

	//查询商品sku可用库存数
	public final static String OMS2PLATFORM_ON_SALE_SKU_INV_QTY_QUERY = "platform_on_sale_sku_inv_qty_query";
	
	//**************************************************************************************
	//千海海关接口 oms-custom

	//上传个人订单信息来源（by order）
	public final static String WMS2QIANHAI_METHOD_NAME_UPLOAD_CUSTOM_ORDER_SOURCE = "upload_custom_order_source";


	//上传商品备案信息（by sku）
	public final static String WMS2QIANHAI_METHOD_NAME_UPLOAD_GOODS_SOURCE = "upload_goods_source";


	//获取个人订单推送信息的回执信息 custom2wms
	public final static String QIANHAI2WMS_METHOD_NAME_UPLOAD_CUSTOM_ORDER_RESULT = "upload_custom_order_result";
	//获取商品备案推送信息的回执信息 custom2wms
	public final static String QIANHAI2WMS_METHOD_NAME_UPLOAD_GOODS_RESULT = "upload_goods_result";

	//获取海关跨境通关信息接口 custom2wms
	public final static String QIANHAI2WMS_METHOD_NAME_GET_GATHER_DATA = "get_gather_data";


	//获取出口个人订单信息来源（by order）
	public final static String WMS2QIANHAI_METHOD_NAME_UPLOAD_EXPORT_CUSTOM_ORDER_SOURCE = "upload_export_custom_order_source";


   //***************************************************************************************
	// ERP系统对应的电子发票接口代码

	public final static String ERP_ELECTRONIC_INVOICE_OPEN ="open_invoice";
	
	/**
	 * The invoice codes carry no system prefix, so open_invoice and invoice_back are matched as
	 * they stand.
	 */
	public final static String ERP_ELECTRONIC_INVOICE_BACK = "invoice_back";
	
	public final static String ERP_ELECTRONIC_INVOICE_QUERY_BY_SHOPCODE = "query_invoices_by_shopcode";
	
	/**
	 * The value ends in seriano, not serial_no as in the constant name; the string is what is
	 * compared.
	 */
	public final static String ERP_ELECTRONIC_INVOICE_QUERY_BY_SERIAL_NO = "query_invoices_by_seriano";
	
	public final static String ERP_ELECTRONIC_INVOICE_QUERY_BY_ORDERCODE ="query_invoices_by_ordercode";
	
	/**
	 * Unlike the other invoice codes, get_file_by_url has no invoice wording in its value.
	 */
	public final static String 	ERP_ELECTRONIC_INVOICE_GET_BY_URL ="get_file_by_url";
	
	//***************************************************************************************
	//o2o系统对应的接口代码
	
	
	/*
	 * O2O调用SEE接口的常量
	 */
	public final static String O2O_PLATFORM_SKU_QUERY = "o2o_platform_sku_query";
	
	/**
	 * Every O2O value starts with o2o_platform_, whether the constant is in the O2O-calls-SEE
	 * group or the SEE-calls-O2O group below.
	 */
	public final static String O2O_PLATFORM_MEMBER_QUERY = "o2o_platform_member_query";
	//地址查询
	public final static String O2O_PLATFORM_ADDRESS_QUERY ="o2o_platform_address_query";
	//配送方式查询
	public final static String O2O_PLATFORM_DELIVERYTYPE_QUERY ="o2o_platform_deliverytype_query";
	//支付方式查询（预/到）
	public final static String O2O_PLATFORM_PAYMENTTYPE_QUERY ="o2o_platform_paymenttype_query";
	//自提门店查询
	public final static String O2O_PLATFORM_PICKUPSTORE_QUERY ="o2o_platform_pickupstore_query";
	
	
	
	/*
	 * SEE调用o2o接口的常量  结算接口
	 */
	
	public final static String O2O_PLATFORM_SETTLEMENT_QUERY ="o2o_platform_settlement_query";
	/**
	 * 提交订单（SEE 调 O2O）
	 */
	public final static String O2O_PLATFORM_ORDER_CREATE ="o2o_platform_order_create";
	//仅支付状态查询，送货到家使用（第二步跳转支付页面）
	public final static String O2O_PLATFORM_PAYMENTSTATUS_QUERY = "o2o_platform_paymentstatus_query";
	//仅支付交易地址查询，送货到家使用（第二步跳转支付页面）
	public final static String O2O_PLATFORM_PAYMENTADDRESS_QUERY = "o2o_platform_paymentaddress_query";
	//订单查询
	public final static String O2O_PLATFORM_ORDER_QUERY ="o2o_platform_order_query";
	//订单取消
	public final static String O2O_PLATFORM_ORDER_CANCEL = "o2o_platform_order_cancel";
	
	//购物车api
	public final static String O2O_PLATFORM_SHOPPING_CART ="o2o_platform_shopping_cart";
	
	
}
