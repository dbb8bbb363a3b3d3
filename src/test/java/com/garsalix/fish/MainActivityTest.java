/*
 * Drives MainActivity under Robolectric. It checks the launch intent, and checks that UnityPay
 * starts the DangBei pay screen for a result with the prop's PID. It also checks how the activity
 * reacts to each answer. Answers come either from actually running the pay screen through
 * Play.pay, or from the answer helper, which lets a test supply result codes the pay screen never
 * returns.
 */
package com.garsalix.fish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Buys a prop, then hands back an answer made by the test: back=1 is a payment, which the pay stand-in never gives.
	void answer(int resultCode, Intent answer)
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.UnityPay("PDSHZDY16010801");
		// Handing back the very intent that UnityPay started lets Robolectric pair the answer with
		// that pending request and deliver it to onActivityResult.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, resultCode, answer);
	}

	@Test
	public void launchIntentStartsMainActivityWithTheIcon()
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.garsalix.fish");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
		// The activity built from the launcher intent must stay open after setup.
		assertFalse(Robolectric.buildActivity(MainActivity.class, launch).setup().get().isFinishing());
	}

	@Test
	public void unityPayOpensThePayScreenWithThePropsPidAndShowsItsAnswer()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.UnityPay("PDSHZDY16010801");
		ShadowActivity.IntentForResult first = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(0, first.requestCode);
		assertEquals(DangBeiPayActivity.class.getName(), first.intent.getComponent().getClassName());
		// The prop 16010801 must map to the PID 538 carried in the pay intent.
		assertEquals("538", first.intent.getStringExtra("PID"));
		// This is a second purchase on the same activity. The pay screen answers back 2 to an
		// intent that carries a PID, so the failure toast must follow.
		main.UnityPay("PDSHZDY16010811");
		assertEquals("548", Play.pay(main));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// An unknown prop still opens the pay screen, but with no PID extra. The screen then
		// answers back 3, giving the missing order information toast.
		main.UnityPay("PDSHZDY16010899");
		assertNull(Play.pay(main));
		assertEquals("订单信息获取失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidAnswerTellsTheGameAndCancelDoesNot()
	{
		answer(Activity.RESULT_OK, new Intent().putExtra("back", 1));
		// Only back 1 sends a message to the game, logged under the tag Unity as object, method
		// and argument.
		assertEquals("PayMoney IsPay 1", ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// Clearing the log lets the cancel case prove that it sends nothing.
		ShadowLog.clear();
		answer(Activity.RESULT_OK, new Intent().putExtra("back", 0));
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}

	@Test
	public void resultThatIsNotOkDoesNothing()
	{
		// With RESULT_CANCELED and no answer intent, neither a toast nor a game message may
		// follow.
		answer(Activity.RESULT_CANCELED, null);
		assertNull(ShadowToast.getLatestToast());
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}
}
