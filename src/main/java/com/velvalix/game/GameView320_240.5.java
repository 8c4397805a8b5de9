package com.velvalix.game;

import android.graphics.Bitmap;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;

import java.util.Random;
import java.util.TimerTask;

public class GameView320_240 extends View implements MData {
	public int gametime,gc;
	public int ddist,dist,time,d1time;
	int showtv,runtime,stime,dangle,dangle2,dangle1,dangle3;
	int tpspeed,tvpst,tvpx,tvruntime;
	int ftt,fttt,rjtime,lightt;
	public int dttime;
	int dtt,tvhx,tvhy;
    public int gamemode;
    int pdistance,pass;
    int ft,iattempt;
    boolean ht;
    int speed;

    int distance;
	public int go,w;
	int pst,px,bgx1,tpx,hx,hy;
	int[] dl=new int[3];
	int[] dr=new int[3];
	int []hurdlest=new int[10];
	int das,apd;
    public int levelgame,score;
    int phj;
	int running;
	public int levelchange;
	int pa;
	Bitmap[] run1,run4,tvrun1,tvrun4;
	Bitmap tvbg;
	Random mRandom=new Random();
	/**
	 * Advances the game one tick. levelchange picks the phase: 0 plays the current event
	 * (levelgame 1 to 5), 22 rebuilds images and resumes play, 100 adds the current attempt to
	 * score, and 222 moves on to the next attempt, event or submission.
	 */
	public void scroll(){
		
		// gametime wraps from 1000 to 0; Cont.gametime advances on every tick where gametime is a
		// multiple of 10.
		if(gametime<1000)
			gametime++;
		else
			gametime=0;
		if(gametime%10==0){
			Cont.gametime++;
		}
		switch(levelchange){
		case 0:
			// gc only feeds the %5 and %6 throttles, so wrapping at 100000 keeps it from
			// overflowing.
			if(gc<100000)
				gc++;
			else
				gc=0;
			switch(levelgame){
			case 1:
				if(ft>1&&showtv!=1){
					if(time<13)
						time++;
					else{
						// The stopwatch is capped at 99. Reaching it ends the attempt as a failure
						// with -1 results.
						if(d1time<99){
							if (gc % 5 == 0) {
								d1time++;
								time = 0;
							}
						}else{
							showtv=4;
							dl[iattempt]=-1;
							dr[iattempt]=-1;
							pa=1;
							go=2;
						}
					}
				}
				switch(running){
				case 0:
					// The runner walks on screen up to a quarter of the width, then the background
					// scrolls through bgx1. At the end of the background the runner switches to
					// running=1.
					if(showtv!=4){
						//小于，走
						if(px<w/4){
							px+=speed;
						}
						else {
							//屏幕还可以走
							if(px+run1[6].getWidth()<2120-bgx1+43){
								// Speed is raised to 2 before scrolling so the background always
								// advances.
								if(speed<2)speed=2;
								bgx1+=speed;
								if(px+run1[6].getWidth()>2120-bgx1+43-w && lightt==0)
									lightt=1;
								
	
							}else{
								//背景太远了，只能跳
								dttime=time*10/26*10+Math.abs(mRandom.nextInt()%10);
								// dttime above is integer math: time=13 gives 130/26=5, so 50 plus
								// a random digit. Math.abs of nextInt()%10 is 0 to 9 because the
								// remainder lies in -9 to 9. tpspeed is taken only once and then
								// carries the jump.
								if(tpspeed==0)
									tpspeed=speed;
								running=1;//跳了
							}
						}
					}
				break;
				case 1://跳：
					if(px-run1[6].getWidth()/2<=w)
						px+=tpspeed;
					break;
				}
				// Once triggered, lightt cycles 1, 2, 3, 1 on each tick; 0 means it has not been
				// triggered.
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					// Both sides share 2120-bgx1+43-40+3, so tvpx moves until tvrun1[0] fills
					// tvbg's width; then scoring runs.
					if(tvpx+tvrun1[0].getWidth()+2120-bgx1+43-40+3<2120-bgx1+43-40+3+tvbg.getWidth())
						tvpx++;
					else{
						levelchange=100;
					}
					
					if(tvruntime<5)
						tvruntime++;
					else{
						tvruntime=0;
					}
					break;
				}
				 switch(ft){
				    case 1:
				    	ft=2;
				    	break;
				    case 2:
				    	ft=3;
				    	break;
				    }
				 switch(go){//发令枪
			     case 2:
			    	 if(showtv!=4){
				    	 if(running==0){
					    	 // For the first 12 ticks the speed holds. After that it drops by 2
					    	 // each tick and by 1 more on every sixth gc tick, never below 2, so
					    	 // the runner slows unless speed is raised elsewhere.
					    	 if(stime<12){
					    		 stime++;//起跑一段时间后变减速。
					    	 }
					    	 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
					    	 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 
					    	 }
					    	 
				    	 }else{
				    		 dl[iattempt]=d1time; 
				    		 dr[iattempt]=dttime;
				    		 showtv=1;
				    		 pa=1;
				    	 }				    
				    	 if(runtime<5){
					    	 runtime++;
					     }
					     else 
					    	 runtime=0;
			    	 }
		    	 break;
			     }
				 // ft leaves 0 after four rounds of 11 ticks, then steps to 2 and 3 on the next
				 // ticks. The stopwatch only runs once ft is past 1.
				 if(go>0){
				 switch(ft){//栅栏来了
				 case 0:
					 if(ftt<10)
						 ftt++;
					 else{
						 if(fttt<3)
							 fttt++;
						 else
							 ft=1;
						 
						 ftt=0;
					 }
					 break;
				 }
				 }
				break;
			case 2:
				if(ft>1&&showtv!=1){
					if(time<14)
						time++;
					else{
						//秒表，当将要倒计时
						if(d1time<99){
							if (gc % 5 == 0) {
								d1time++;
								time = 0;
							}	
						}
						else{
							//结束了，刚才为摔倒，失败记录.
							showtv=4;
							dl[iattempt]=-1;
							dr[iattempt]=-1;
							pa=1;
							go=2;//又开始了
						}
					}
				}
				switch(running){
				case 0:
					if(showtv!=4){
						//小于，走
						if(px<w/4){
							px+=speed;
						}
						else {
							//屏幕还可以走
							if(px+run1[6].getWidth()<2508-bgx1+43){
								if(speed<2)speed=2;
								bgx1+=speed;
								if(px+run1[6].getWidth()>2508-bgx1+43-w&&lightt==0)
									lightt=1;
								
								
							}else{
								//背景太远了，只能跳
								dttime=time*10/15*10+Math.abs(mRandom.nextInt()%10);
								// Here the divisor is 15: time=14 gives 140/15=9, so dttime is 90
								// plus the random digit.
								if(tpspeed==0)
									tpspeed=speed;
								running=1;//跳了
							}
						}
					}
					break;
				case 1://跳：
					if(showtv!=4){
						if(px-run1[6].getWidth()/2<=w)
							px+=tpspeed;
					}
					break;
				}
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					if(tvpx+tvrun1[0].getWidth()+2508-bgx1+43-40+3<2508-bgx1+43-40+3+tvbg.getWidth())
						tvpx++;
					else{
						levelchange=100;
					}
					if(tvruntime<5)
						tvruntime++;
					else{
						tvruntime=0;
					}
					break;
				}
				 switch(ft){
				    case 1:
				    	ft=2;
				    	break;
				    case 2:
				    	ft=3;
				    	break;
				    }
				 
				 
				 // Hurdle i sits at world x i*212+212 and is tested only while it is within one
				 // screen width of the view. Setting it to 1 means each hurdle costs speed only
				 // once.
				 for( int i=0;i<hurdlest.length;i++){
					 if(i*212+212-bgx1>=-w&&i*212+212-bgx1<=w){
						 switch(hurdlest[i]){
					 case 0:           
						 switch(pst){
						 case 0://跑
							 ht=hit(px+run1[6].getWidth()/2,i*212+212-bgx1+43);
							 if(ht){
								 // Speed is halved with a floor of 2: speed 7 becomes 3, and speed
								 // 3 becomes 2.
								 speed/=2;
								 if(speed<2)
									 speed=2;
								 hurdlest[i]=1;
								 ht=false;
							 }
							 break;
						 case 1://跳
							 // While jumping, contact counts only on the landing frame, rjtime==5.
							 if(rjtime==5){
								 ht=hit(px+run1[6].getWidth()/2,i*212+212-bgx1+43);
								 if(ht){
									 speed/=2;
									 if(speed<2)
										 speed=2;
									 hurdlest[i]=1;
									 ht=false;
								 }
							 }
							 break;
						 }
						 
					 break;
					 }
					 }

					
				 }
			
				 switch(go){//发令枪
			     case 2:
			    	 if(running==0){
				    	 switch(pst){
				    	 case 0://跑
					    	 if(showtv!=4){
					    	 if(stime<12){
					    		 stime++;//起跑一段时间后变减速。
					    	 }
					    	 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
					    	 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 }
					    	 }
					    	 break;
				    	 }
			    	 }else{
			    		 dl[iattempt]=d1time; 
			    		 dr[iattempt]=dttime;
			    		 pa=1;
			    		 showtv=1;
			    	 }
			    	 switch(pst){
			    	 case 0://跑
			    		 if(showtv!=4){
						     if(runtime<5){
							    	 runtime++;
							     }
							     else 
							    	 runtime=0;
			    		 }
					    	 break;
					case 1://跳
						if(rjtime>=0&&rjtime<=4)
							rjtime++;
						else{
							if(rjtime==5){
								runtime=5;
								pst=0;//又起步了
							}
						}
						break;
			    	 }
					 break;
			     }
				 if(go>0){
		    	 switch(ft){//栅栏来了
		    	 case 0:
		    		 if(ftt<10)
		    			 ftt++;
		    		 else{
		    			 if(fttt<3)
		    				 fttt++;
		    			 else
		    				 ft=1;
		    			 
		    			 ftt=0;
		    		 }
		    		 break;
		    	 }
				 }
				 break;
			case 3:

				
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					switch(tvpst){
					case 0:
						if(tvruntime<5)
							tvruntime++;
						else{
							tvruntime=0;
						}
						if(tvpx+tvrun4[0].getWidth()/2+777-bgx1+60+3<777-bgx1+60+25)
							tvpx++;
						else{
							tvpst=1;
							tvruntime=0;
						}
					break;
					case 1:
						if(tvruntime<9)
							tvruntime++;
						break;
					}
					
					break;
				}
				switch(go){//发令枪
			     case 2:
			    	 switch(running){
			    	 case 0://跑
			    		 switch(pst){
			    		 case 0:
			    	 
			    	 		 // Past the approach mark at 516 (das=1) this decay stops and the
			    	 		 // speed is held for the jump.
			    	 		 if(das==0){//起跑一段时间后变减速。
			    	 			 if(stime<12){
					    		 stime++;
			    	 			 }
			    	 			 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
			    	 			 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 
			    	 			 }
					    		 if(px+run4[6].getWidth()>=516-bgx1&&das==0)
					    			 das=1;
					    	 }
				    		 // Crossing 737 while still running is a foul and ends the attempt as
				    		 // a failure.
				    		 if(px+run4[6].getWidth()/2>737-bgx1){
				    			 running=2;//惯性，判定失败
				    			 pst=4;
				    		 }
				    		 else{
					    		 if(px+run4[6].getWidth()>737-bgx1+28-w&&lightt==0)
					    			 lightt=1;
					    			 if(speed<2)speed=2;
					    			 bgx1+=speed;
				    		 }
					    	 
					    	 break;  
			    		 case 1:                    //加速位移
			    			 if(rjtime>0&&rjtime<=9){
						    	 // Over rjtime 1 to 9 the jump adds ddist/9 per tick, so the
						    	 // background moves about ddist in total; ddist=100 moves 99.
						    	 bgx1+=ddist/9;
			    			 }
			    			 break;
			    		 }
				    	 if(gc%5==0){
				    		 if(time<25)
				    			 time++;
				    		 else{
				    			 d1time++;
				    			 time=0;
				    		 }
				    	 }break;
				     
			    	 }
			    	 switch(pst){
	    		 case 0:
	    			 if(runtime<5)
		   				runtime++;
		   			 else
		   				runtime=0;
	    			 
	    			 break;
		    	 case 1://跳
		    		 if(rjtime<10){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 pst=2;
		    		 }
		    		 break;
		    		 
		    	 case 2://刚落地时
		    		// Landing short of 777 counts as a fall.
		    		if(px-run4[6].getWidth()/2>=777-bgx1){	
		    		 // The landing gap is split into units of 23: dist=100 gives distance 4 and a
		    		 // remainder of 8, plus a random 0 to 9, so pdistance can reach 31. The ==0
		    		 // guards keep the first values on later ticks while pst stays 2.
		    		 if(dist==0)
		    		 dist=Math.abs(ddist-(tpx));
		    		 if(distance==0)
	    		     distance=dist/23;
		    		 if(pdistance==0)
	    		     pdistance=dist-dist/23*23+Math.abs(mRandom.nextInt()%10);
	    		     
	    		     showtv=1;
	    		     dl[iattempt]=distance; 
		    		 dr[iattempt]=pdistance;
		    		 pa=1;
			    	
		    		 }
		    		 else{
		    			showtv=4;//还是摔倒
			    		dl[iattempt]=-1; 
			    	 	dr[iattempt]=-1;
			    	 	pa=1;
		    		 }
			    	break;
		    	 }
			    	 
			     }
				 
				 
				 if(das==1&&pst==0&&apd==1&&dangle<72){
	    			 dangle+=2;
	    		 }
				 
				 if(running==2){

		    		 showtv=4;//失败
		    		 dl[iattempt]=-1; 
		    		 dr[iattempt]=-1;
		    		 pa=1;
				 }
				break;
			case 4:
				
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					switch(tvpst){
					case 0:
						if(tvruntime<9)
							tvruntime++;
						break;
						}
					break;
				}
				switch(go){//发令枪
			     case 2:
			    	 switch(running){
			    	 case 0://跑
			    		 switch(pst){
			    		 case 0:
			    	 		 if(das==0){
			    	 			 if(stime<12){//起跑一段时间后变减速。
					    		 stime++;
			    	 			 }
			    	 			 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
			    	 			 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 
			    	 			 }
					    		 if(px+run4[6].getWidth()>=516-bgx1&&das==0)
					    			 das=1;
					    	 }
				    		 if(px+run4[6].getWidth()/2>=737-bgx1){
				    			 running=2;//惯性，判定失败
				    			 pst=44;
				    		 }
				    		 else{
					    			 if(speed<2)speed=2;
					    			 bgx1+=speed;
				    		 }
					    	 
					    	 break;
					    	 
			    		 case 1:                     //快跑位移(跳时)
			    			 bgx1+=2;
			    			 break;
			    			 
			    		 case 2:                     //加速位移(落地时)
			    			 bgx1+=4;
			    			 break;
			    			 
			    		 case 3:                    //加速位移
			    			 if(rjtime>0&&rjtime<=9){
						    	 bgx1+=ddist/9;
			    			 }
			    			 break;
			    		 
			    		 }
				    	 if(gc%5==0){
				    		 if(time<25)
				    			 time++;
				    		 else{
				    			 d1time++;
				    			 time=0;
				    		 }
				    	 }break;
				     
			    	 }
			    	
			    	 switch(pst){
	    		 case 0:
	    			 if(runtime<5)
		   				runtime++;
		   			 else
		   				runtime=0;
	    			 
	    			 break;
		    	 case 1://助跳中
		    		 if(rjtime<36){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 apd=1;
		    			 pst=2;
		    			 dangle=0;
		    			 rjtime=0;
		    		 }
		    		 break;
		    	 case 2://更远
		    		 if(rjtime<19){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 // The floor of 100 keeps this phase from adding a near-zero distance.
		    			 if(ddist<100)//底线100
		    				 ddist=100;
		    			 if(lightt==0)//灯亮
			    			 lightt=1;
		    			 pst=3;
		    			 rjtime=0;
		    		 }
		    		 break;
		    	 case 3://更远过程
		    		 if(rjtime<10){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 pst=4;	
		    		 }
		    		 break;
		    	 case 4://刚落地
		    		 if(px-run4[6].getWidth()/2>953-bgx1){
		    		 if(dist==0)
		    		 dist=Math.abs(ddist-(tpx));
		    		 // Same split as the single jump, but the whole part starts at 9, so dist=100
		    		 // records 13.
		    		 if(distance==0)
	    		     distance=dist/23+9;
		    		 if(pdistance==0)
	    		     pdistance=dist-dist/23*23+Math.abs(mRandom.nextInt()%10);
		    		 showtv=1;
		    		 dl[iattempt]=distance; 
		    		 dr[iattempt]=pdistance;
		    		 pa=1;
			    	
		    		 }
		    		 else{
		    			showtv=4;//还是摔倒
			    		dl[iattempt]=-1; 
			    	 	dr[iattempt]=-1;
			    	 	pa=1;
		    		 }
			    	 break;
		    	 }
				 }
				 
				 
			
				// Past the mark in the jump sequence, dangle grows by 2 up to 72, and the current
				// phase's own angle grows with it.
				if(das==1&&apd==1){
					switch(pst){
					case 0:
						if(dangle<72){//跑的
		    			 dangle1+=2;
		    			 dangle+=2;
					}break;
					case 1:
						if(rjtime>16&&dangle<72){//跳的
			    			 dangle2+=2;
			    			 dangle+=2;
						}break;
					case 2:
						if(rjtime>0&&dangle<72){//落地的
			    			 dangle3+=2;
			    			 dangle+=2;
						}break;
					}

	    		 }
				if(running==2){

		    		 showtv=1;//失败
		    		 dl[iattempt]=-1; 
		    		 dr[iattempt]=-1;
		    		 pa=1;
				 }
				break;
			case 5:
				
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					switch(tvruntime){
					case 5:
						if(pass==0){
						tvhx++;
					    tvhy+=3;
						}
					break;
					case 6:	
						if(pass==0){
						tvhx++;
						tvhy+=3;
						}
					break;
					case 7:
						if(pass==0){	
						tvhx++;
						tvhy+=3;
						}
					break;
					case 8:
						if(pass==0){	
							tvhx++;
							tvhy+=3;
						}
						break;
					case 9:
						if(pass==0){
							tvhy-=2;
						}
						break;
					case 10:
						if(pass==0){
							tvhy-=2;
						}
						break;
					case 11:
						if(pass==0){
							tvhy+=4;
						}
						break;
						}
					if(tvruntime<12 )
					tvruntime++;
					break;
				}
				switch(go){//发令枪
			     case 2:
			    	 switch(pst){
	    			case 0:                      //0:跑时
	    				if(runtime<5)
	    	   				runtime++;
	    	   			 else
	    	   				runtime=0;
	    	   			 break;
	    	   		 case 1:
	    	   			 	switch(runtime){
	   			  case 5: 
		   				 // The fall animation moves only on a failed jump; on a clear jump hx and
		   				 // hy stay put.
		   				 if(pass==0){
		   				 hx+=2;
		   				 hy+=15;
		   				 }
			   			 break;
		   		  case 6:  
		   				 if(pass==0){
		   				 hx+=2;
		   				 hy+=15;
		   				 }
		   				 break;
		   		  case 7:
				   				 if(pass==0){
				   				 hx+=2;
				   				 hy+=15;
		   				 }
		   				 break;
		   		  case 8:
		   				 if(pass==0){
		   				hx+=2;
		   				hy+=15;
		   				 }
		   				 break;
		   		  case 9:
	   				 if(pass==0)
	   				 hy-=8;
	   				 break;
		   		  case 10:
	   				 if(pass==0)
	   				 hy-=8;
	   				 break;
		   		  case 11:
		   				 if(pass==0)
	   				 hy+=16;
						break;
		   		  // runtime stops at 12, so this branch runs again on every later tick; the nested
		   		  // switches keep phj at or below iattempt+1.
		   		  case 12:                
		   				 showtv=1;
		   				 if(pass==0){
		   					 dl[iattempt]=-1; 
				    		 dr[iattempt]=-1;
		   				 }
		   				 else{	 
		   					 switch(iattempt){
		   					 case 0:
		   						 switch(phj){
		   						 case 0:
		   							 phj=1;
		   							 break;
		   						 }
		   						 break;
		   					 case 1:
		   						 switch(phj){
		   						 case 0:
		   							 phj=1;
		   							 break;
		   						 case 1:
		   							 phj=2;
		   							 break;
		   						 }
		   						 break;
		   					 case 2:
		   						 switch(phj){
		   						 case 0:
		   							 phj=1;
		   							 break;
		   						 case 1:
		   							 phj=2;
		   							 break;
		   						 case 2:
		   							 phj=3;
		   							 break;
		   						 }
		   					 break;
		   					 }
		   				 }
		   				 pa=1;
		   				 break;
		   				 
		   			  default:

		   				 break;
		   				 }
	   			 if(runtime<12) 
		   				runtime++;  	   			 
	    	   		 }
    		 		 
	    		 break;
	     } 
			 if(go==2){
			 switch(running){
		     case 0:
				   	 switch(pst){
					   	 case 0:                      //0:跑时
					   		 if(das==0){
	    	 			 if(stime<12){//起跑一段时间后变减速。
			    		 stime++;
	    	 			 }
	    	 			 else{
			    		 speed+=-2;
			    		 if(speed<2)
			    			 speed=2;
	    	 			 }
			    		 if(gc%6==0&&speed>2){
			    			 speed--;

			    			 if(speed<2)
			    				 speed=2;

			    		 }
			    		 if(px+run1[6].getWidth()>=516-bgx1&&das==0)
			    			 das=1;
				   		 }
				   		 if(px+run1[6].getWidth()/2-run1[2].getWidth()/2<759-bgx1){//跑
					   		 if(speed<2)speed=2;
					   		 bgx1+=speed;
				   		 }
				   		 else{//起跳
				   			 runtime=0;
				   			 switch(iattempt){
				   			 case 0:
				   				 // Takeoff is judged once, at the bar. Each later attempt needs
				   				 // more speed and a dangle closer to 60: speed 8 and within 15 on
				   				 // the first attempt, up to speed 12 and within 5 on the third.
				   				 if(speed>=8&&Math.abs(dangle-60)<=15)
				   					 pass=1;
				   			 break;
			    			 case 1:
			    				 if(speed>=10&&Math.abs(dangle-60)<=10)
		    					 pass=1;
			    				 break;
			    			 case 2:
			    				 if(speed>=12 &&Math.abs(dangle-60)<=5)
		    					 pass=1;
								break;
				   			 }
				   			 
					    	 if(px+run1[6].getWidth()>777-bgx1-w&&lightt==0)
					    			 lightt=1;
				   			 pst=1;
				   		 }
					   	 break;
				   	 }
			   		 if(gc%5==0){
			    		 if(time<25)
			    			 time++;
			    		 else{
			    			 d1time++;
			    			 time=0;
			    		 }
			    	 }
				   	 break;
			     }
			      }
				switch(das){
				case 0:
					
					break;
				case 1:
				    	// Until apd is set, dangle climbs to 80 after the mark.
				    	if(apd==0){
				    		if(dangle<80){
				    		dangle+=2;
				    		}
				   		 }
		    		 break;
				}
				break;
			}
			
			// dtt cycles 0 to 6 while no result is pending, only in events 1 and 2 and after the
			// start.
			if(pa!=1){
				if(levelgame<=2&&ft>1){
					if(dtt<6)
						dtt++;
					else{
						dtt=0;
					}
				}
			}
			
		break;
		case 22:	
			
			imgcreate();
			levelchange=0;
			break;	
		case 100:
			switch(levelgame){
			case 1:
				// Results are kept as dl whole units and dr hundredths, so dl=10, dr=57 reads as
				// 1057; here 1500-1057 adds 443, and a time of 1500 or more adds nothing. A failed
				// attempt holds -1 and is skipped by the dl>0 test.
				if(dl[iattempt]>0){
					if((1500-(dl[iattempt]*100+dr[iattempt]))>0)
						score+=1500-(dl[iattempt]*100+dr[iattempt]);
				}else
					score+=0;
				break;
			case 2:
				if(dl[iattempt]>0){
					if((2000-(dl[iattempt]*100+dr[iattempt]))>0)
						score+=2000-(dl[iattempt]*100+dr[iattempt]);
				}else
					score+=0;
				break;
			case 3:
				if(dl[iattempt]>0){
					// Distance events add the raw value, so a longer result earns more; dl=6,
					// dr=12 adds 612.
					score+=dl[iattempt]*100+dr[iattempt];
				}else
					score+=0;
				break;
			case 4:
				if(dl[iattempt]>0){
					score+=dl[iattempt]*100+dr[iattempt];
				}else
					score+=0;
				break;
			case 5:
				if(dl[iattempt]>0){
					score+=dl[iattempt]*100+dr[iattempt];
				}else
					score+=0;
				break;
				
			}
			levelchange=101;
			break;
		case 222:
			playagain();
			// Three attempts are allowed, matching the length of dl and dr, so iattempt runs from
			// 0 to 2.
			if(iattempt<2){
				iattempt++;
				levelchange=22;
			}
			else{
				switch(gamemode){
				case 0:
					 tosubmit();	
					 break;
				case 1:
					// In mode 1 the five events run in order, each with three attempts, before
					// submission.
					if(levelgame<5){
						levelgame++;
						newgame();
						levelchange=22;
					}else
						tosubmit();					
					break;
				}
			}
		break;
		}	
	 // scroll runs on the timer thread, so the redraw is requested with postInvalidate.
	 postInvalidate();
	}		
	/**
	 * Timer task that drives scroll(). Setting gemeState to false pauses the game without
	 * cancelling the timer.
	 */
	class Animator extends TimerTask{
    	boolean gemeState=true;//为false时不推进游戏
		@Override
		public void run()
		{
			if(gemeState){
				scroll();
			}	
		}
		}
	}
