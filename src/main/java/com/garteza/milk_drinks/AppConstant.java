/*
 * Identifiers passed to the StartApp and MobileCore SDK init calls in the activities.
 */
package com.garteza.milk_drinks;

public class AppConstant {
	public static final String app_Id="YOUR_STARTAPP_APP_ID";
	public static final String account_Id="YOUR_STARTAPP_ACCOUNT_ID";
	public static final String hash_Code="YOUR_MOBILECORE_HASH";
}
