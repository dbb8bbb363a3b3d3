package com.garsalix.fish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start: buys each prop of -Dprops through UnityPay and PaySDK, doing the game's and Android's part.
@RunWith(RobolectricTestRunner.class)
public class Play {

	// Android's part: runs the pay screen that was asked for on its very intent and hands its answer back; returns the PID.
	static String pay(Activity from)
	{
		ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
		Activity screen = Robolectric.buildActivity(DangBeiPayActivity.class, request.intent).setup().get();
		shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		return request.intent.getStringExtra("PID");
	}

	@Test
	public void play()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String prop : System.getProperty("props", "").split(","))
		{
			main.UnityPay(prop);
			show(prop + " UnityPay", pay(main));
			MainActivity.PropID = prop;
			PaySDK sdk = Robolectric.buildActivity(PaySDK.class).setup().get();
			show(prop + " PaySDK", pay(sdk));
			System.out.println("  finished: " + sdk.isFinishing());
		}
	}

	static void show(String path, String pid)
	{
		System.out.println(path + ": " + (pid == null ? "no PID" : "PID " + pid) + ", toast " + ShadowToast.getTextOfLatestToast());
		ShadowLog.getLogsForTag("Unity").forEach(item -> System.out.println("  game told: " + item.msg));
		ShadowToast.reset();
		ShadowLog.clear();
	}
}
