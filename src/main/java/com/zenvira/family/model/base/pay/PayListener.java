/*
 * Callback for a payment result: one method for success, one carrying an error message.
 */
package com.zenvira.family.model.base.pay;

import java.io.Serializable;

public interface PayListener extends Serializable {

	void onSuccess();
	
	void onFailure(String error);
	
}
