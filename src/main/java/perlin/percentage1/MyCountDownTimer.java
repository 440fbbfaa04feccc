/*
 * Wraps Android's CountDownTimer to track whether it is running and publish the time left. Start
 * and stop through startCountDown and cancelCountDown so isrunning stays in step; onFinish clears
 * it when time runs out.
 */
package perlin.percentage1;

import android.os.CountDownTimer;

public class MyCountDownTimer extends CountDownTimer {
	/**
	 * Static, so all instances share it; each tick stores millisUntilFinished cast to int.
	 */
	public static int remainingMillis;
	        public boolean isrunning=false;
	        public MyCountDownTimer(long startTime, long interval) {
	            super(startTime, interval);
	        }

	        protected void onPause(){
	        	
	        }
	        @Override
	        public void onFinish() {
	        	isrunning=false;
	        }

	        @Override
			public void onTick(long millisUntilFinished) {
	             remainingMillis =(int) millisUntilFinished;
	        }

			public boolean isRunning() {
				return isrunning;
			}

			public void startCountDown() {
				isrunning=true;
				start();
				
			}

			/**
			 * cancel() is final in CountDownTimer, so a cancel that should clear isrunning goes
			 * through here.
			 */
			public void cancelCountDown() {
				isrunning=false;
				cancel();
			}
	    }
