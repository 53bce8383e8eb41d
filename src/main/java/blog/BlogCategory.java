/*
 * Lists the blog categories the app can follow, each paired with the path used to subscribe to it.
 * Top-level entries use one segment and sub-categories use "category/<parent>/<child>".
 */
package blog;

/**
 * GitHub 博客项类别
 */
public enum BlogCategory {
	/**
	 * Link rows store a category by name(), e.g. "ALL", not by this path, so renaming a constant
	 * stops older rows from matching queries made with the new name.
	 */
	ALL("all"),
	COMMUNITY("community"),
	COMMUNITY_EDUCATION("category/community/education"),
	COMMUNITY_EVENTS("category/community/events"),
	COMMUNITY_INSIGHTS("category/community/insights"),
	COMMUNITY_OPEN_SOURCE("category/community/open-source"),
	COMPANY("company"),
	COMPANY_UPDATES("category/company/updates"),
	COMPANY_POLICY("category/company/policy"),
	ENGINEERING("engineering"),
	ENTERPRISE("enterprise"),
	ENTERPRISE_PARTNERS("category/enterprise/partners"),
	PRODUCT("product"),
	PRODUCT_EDITOR_TOOLS("category/product/editor-tools"),
	PRODUCT_FEATURES("category/product/features");

	/**
	 * 订阅的路径
	 */
	private final String subscribe_path;

	public final String getSubscribe_path() {
		return this.subscribe_path;
	}

	private BlogCategory(String subscribe_path) {
		this.subscribe_path = subscribe_path;
	}
}
