/*
 * Checks that PaySDK pays for the prop in MainActivity.PropID when created, toasts the screen's
 * answer, and finishes.
 */
package com.garsalix.fish;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaySDKTest {

	@Test
	public void paysForThePropIdThenFinishes()
	{
		// The prop must be set before the activity is built, since PaySDK reads it during setup.
		MainActivity.PropID = "PDSHZDY16010811";
		PaySDK sdk = Robolectric.buildActivity(PaySDK.class).setup().get();
		assertEquals("548", Play.pay(sdk));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(sdk.isFinishing());
	}
}
