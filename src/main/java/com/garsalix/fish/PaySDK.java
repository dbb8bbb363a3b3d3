/*
 * Activity that runs one purchase for the prop id held in MainActivity.PropID and then closes.
 * onCreate immediately runs MyPay, which maps the id to a PID extra and starts the DangBei pay
 * activity for a result. onActivityResult shows the status as a toast, tells Unity on success and
 * finishes. PropID must be set, as MainActivity.UnityPay does, before this activity starts.
 */
package com.garsalix.fish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;
import com.unity3d.player.UnityPlayer;

public class PaySDK extends Activity{

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyPay();
	}

	void MyPay()
	{
		Intent intent=new Intent();
		intent.setClass(this, DangBeiPayActivity.class);
		Bundle bundle = new Bundle();
		 // Same table as MainActivity.MyPay: ids ending 01 to 11 become PIDs 538 to 548. An
		 // unlisted id adds no PID, and a null PropID throws here, inside onCreate.
		 if(MainActivity.PropID.equals("PDSHZDY16010801"))
		 {
			
			intent.putExtra("PID", "538");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010802"))
		 {
			
			intent.putExtra("PID", "539");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010803"))
		 {
			
			intent.putExtra("PID", "540");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010804"))
		 {
			
			intent.putExtra("PID", "541");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010805"))
		 {
			
			intent.putExtra("PID", "542");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010806"))
		 {
			
			intent.putExtra("PID", "543");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010807"))
		 {
			
			intent.putExtra("PID", "544");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010808"))
		 {

			intent.putExtra("PID", "545");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010809"))
		 {

			intent.putExtra("PID", "546");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010810"))
		 {
			

			intent.putExtra("PID", "547");
		 }
		 else if(MainActivity.PropID.equals("PDSHZDY16010811"))
		 {
			
			intent.putExtra("PID", "548");
		 }
		intent.putExtras(bundle);

		startActivityForResult(intent, 0);
	}
	
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);  
		
		// finish is called only for request code 0 with RESULT_OK and a back code of 0 to 3; any
		// other outcome leaves this activity open.
		if (requestCode == 0 && resultCode == RESULT_OK)
		{
			Bundle extras = data.getExtras();
			//4个结果代码 0.用户取消 1.支付成功 2.支付失败 3.订单信息获取失败
			int _PayResult = extras.getInt("back");
			if (_PayResult == 0)
			{
				Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
				finish();
				
			}else if (_PayResult == 1)
			{
				// Success is the only case reported to the Unity object PayMoney.
				UnityPlayer.UnitySendMessage("PayMoney","IsPay","1");
				Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
				finish();
			}else if (_PayResult == 2)
			{
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
				finish();
			}else if (_PayResult == 3)
			{
				Toast.makeText(this, "订单信息获取失败", Toast.LENGTH_SHORT).show();
				finish();
			}	       
		}
	}
}
