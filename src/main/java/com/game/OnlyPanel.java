/*
 * Builds, shows and hides the quit and settings overlays of Enjoy_Screen, working only through
 * that class's static fields. Opening a panel disables touch on the board group, puts imgRect on
 * top of it and pops the panel group from its current scale to 1 over 0.3s. Each closing path
 * hides both, zeroes the scale and re-enables the board, so the next open animates afresh. The
 * flags isQuitPanel and issettingPanleVisible mark the open panel, and a delayed action on
 * Enjoy_Screen.dummy sets isGamePause only while that flag is still set.
 */
package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class OnlyPanel {
	
	public static  void quitPanel(){
		Enjoy_Screen.isQuitPanel=true;
		Enjoy_Screen.group.setTouchable(Touchable.disabled);
		// Adding imgRect again moves it to the end of group's children, so it draws above every
		// board actor already there.
		Enjoy_Screen.group.addActor(Enjoy_Screen.imgRect);
		Enjoy_Screen.imgRect.setVisible(true);
		Enjoy_Screen.groupQuitPanel.setVisible(true);
		// Group.clear() drops children, actions and listeners, so the listener from an earlier
		// open is gone before a new one is added below; the scaleTo is queued after the clear, so
		// it survives.
		Enjoy_Screen.groupQuitPanel.clear();
		Enjoy_Screen.groupQuitPanel.addAction(Actions.sequence(Actions.scaleTo(1f, 1f,0.3f,Interpolation.swingOut)));
		// Because clear() has just emptied the group, this check holds on every call and the panel
		// is rebuilt each time it opens.
		if(Enjoy_Screen.groupQuitPanel.getChildren().size==0)
		{
			// The background is Touchable.disabled, so hit() skips it and only the yes and no
			// images can match a name in the listener below.
			Method.getImage("quitPanel/gw_quit.png","gw_quit", LudoLand.width*0.1f, LudoLand.height*0.30f, LudoLand.width * 0.81f, LudoLand.height * 0.39f,1,1, true, Touchable.disabled, Enjoy_Screen.groupQuitPanel);
			Enjoy_Screen.imgYes1=Method.getImage("gw_common/gw_botbtn.png","yes1", LudoLand.width * 0.26f, LudoLand.height * 0.375f, LudoLand.width *0.184f, LudoLand.height *0.1f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupQuitPanel);
			// Added after imgYes1 at the same spot, so hit() returns this image rather than the
			// button under it. The listener matches on "gw_yes" and on the button's edge beside it.
			Enjoy_Screen.imgYes3=Method.getImage("quitPanel/gw_yes.png","gw_yes", LudoLand.width * 0.26f, LudoLand.height * 0.375f, LudoLand.width *0.17f, LudoLand.height *0.104f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupQuitPanel);
			Enjoy_Screen.imgNo1=Method.getImage("gw_common/gw_botbtn.png","no1",  LudoLand.width * 0.6f, LudoLand.height * 0.375f, LudoLand.width *0.184f, LudoLand.height *0.1f, 1, 1,true, Touchable.enabled, Enjoy_Screen.groupQuitPanel);
			Enjoy_Screen.imgNo3=Method.getImage("quitPanel/gw_no.png","gw_no",  LudoLand.width * 0.6f, LudoLand.height * 0.375f, LudoLand.width *0.17f, LudoLand.height *0.104f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupQuitPanel);
			
			// The delay equals the 0.3s pop-in, so the game pauses only once the panel is fully
			// shown, and only if it is still open.
			Enjoy_Screen.dummy.addAction(Actions.delay(0.3f,Actions.run(new Runnable() {
					
					@Override
					public void run() {
						if(Enjoy_Screen.isQuitPanel){Enjoy_Screen.isGamePause=true;}
					}
				})));
				
				// The listener sits on the group, not on the buttons, so x and y are in group
				// coordinates and hit() picks the topmost touchable child under them.
				Enjoy_Screen.groupQuitPanel.addListener(new InputListener()
				{
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							// Any touch on the panel clears the pause flag, even one that lands on
							// neither button.
							Enjoy_Screen.isGamePause=false;
							if (pointer == 0) {
								if(!LudoLand.isSound){LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);}
								// For the first pointer the board is re-enabled before the name
								// check, so a touch beside the buttons also unlocks it while the
								// panel stays shown.
								Enjoy_Screen.group.setTouchable(Touchable.enabled);
								Actor actor = Enjoy_Screen.groupQuitPanel.hit(x, y, true);
								if (actor != null && actor.getName() != null) 
								{
									if ("gw_yes".equals(actor.getName()) || "yes1".equals(actor.getName())) 
						            {
										Game game = (Game)Gdx.app.getApplicationListener();
										game.setScreen(new Menu());
										Enjoy_Screen.isGamePause=false;
						            }
									else if ("gw_no".equals(actor.getName()) || "no1".equals(actor.getName()))
									{									
										// Zeroing the scale lets the next quitPanel pop in from 0,
										// and clearing isQuitPanel stops a still-pending delayed
										// run from pausing the game.
										Enjoy_Screen.groupQuitPanel.setVisible(false);
										Enjoy_Screen.imgRect.setVisible(false);
										Enjoy_Screen.groupQuitPanel.setScale(0f, 0f);
										Enjoy_Screen.group.setTouchable(Touchable.enabled);
										Enjoy_Screen.isGamePause=false;
										Enjoy_Screen.isQuitPanel=false;
									}
								}
							}
							// Returning true claims the touch, giving this listener touch focus
							// for the rest of that pointer's gesture.
							return true;
						}						
				  });		
		}		
	}
	
	public static void settinPanel(){
		Enjoy_Screen.issettingPanleVisible=true;
		Enjoy_Screen.group.setTouchable(Touchable.disabled);
		Enjoy_Screen.group.addActor(Enjoy_Screen.imgRect);
		Enjoy_Screen.imgRect.setVisible(true);
		Enjoy_Screen.groupPanelReset.setVisible(true);
		Enjoy_Screen.groupPanelReset.clear();
		Enjoy_Screen.groupPanelReset.addAction(Actions.sequence(Actions.scaleTo(1f, 1f,0.3f,Interpolation.swingOut)));
		// As in quitPanel, the preceding clear() means this check always passes and the settings
		// panel is rebuilt on each open.
		if(Enjoy_Screen.groupPanelReset.getChildren().size==0)
		{
			Method.getImage("settingspanel/gw_setting.png","gw_setting", LudoLand.width * 0.1f, LudoLand.height * 0.3f,  LudoLand.width * 0.81f, LudoLand.height * 0.39f,1,1,true,Touchable.disabled,Enjoy_Screen.groupPanelReset);
			
			// Each of the three buttons is a stack at one rectangle, offset upward by
			// Enjoy_Screen.top: a base image (T), a tapped image (M) created hidden, and a label
			// (B, or mucON for music) added last so it is the topmost and receives the touch.
			Enjoy_Screen.rateT = Method.getImage("exitpanel/gw_bluebtn.png","rateT",LudoLand.width * 0.2f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			Enjoy_Screen.rateM=Method.getImage("exitpanel/gw_bluebtntap.png","rateM",LudoLand.width * 0.2f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, false, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			Enjoy_Screen.rateB = Method.getImage("settingspanel/gw_rateus.png","rateB",LudoLand.width * 0.2f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupPanelReset);
		      
			 Enjoy_Screen.mucT=Method.getImage("exitpanel/gw_bluebtn.png","mucT",LudoLand.width * 0.42f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupPanelReset);
		     Enjoy_Screen.mucM=Method.getImage("exitpanel/gw_bluebtntap.png","mucM",LudoLand.width * 0.42f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, false, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			
		     // The music label's texture is chosen from isSound at build time: gw_mon when isSound
		     // is false, gw_moff otherwise.
		     Enjoy_Screen.mucON=new Image(Method.getTexture(!LudoLand.isSound?"settingspanel/gw_mon.png":"settingspanel/gw_moff.png"));
			Enjoy_Screen.mucON.setPosition(LudoLand.width * 0.42f, LudoLand.height * 0.38f+Enjoy_Screen.top);
			Enjoy_Screen.mucON.setSize(LudoLand.width * 0.184f, LudoLand.height * 0.1f);
			Enjoy_Screen.groupPanelReset.addActor(Enjoy_Screen.mucON);
			Enjoy_Screen.mucON.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					LudoLand.playSound();
					// The texture is re-read from isSound after LudoLand.playSound() runs, so the
					// label shows whatever state that call leaves.
					Enjoy_Screen.mucON.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture(!LudoLand.isSound?"settingspanel/gw_mon.png":"settingspanel/gw_moff.png"))));
					if(!LudoLand.isSound){LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);}
					// Returning false registers no touch focus, so this listener gets no touchUp
					// or drag for this touch.
					return false;
				}				
			});
			   Enjoy_Screen.exT=Method.getImage("exitpanel/gw_bluebtn.png","exT",  LudoLand.width * 0.635f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			   Enjoy_Screen.exM=Method.getImage("exitpanel/gw_bluebtntap.png","exM", LudoLand.width * 0.635f, LudoLand.height *0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height *0.1f, 1, 1, false, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			   Enjoy_Screen.exB=Method.getImage("settingspanel/gw_exitgame.png", "exB",LudoLand.width * 0.635f, LudoLand.height * 0.38f+Enjoy_Screen.top, LudoLand.width * 0.184f, LudoLand.height * 0.1f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			   Image cross=Method.getImage("settingspanel/gw_close.png","gw_close",LudoLand.width * 0.84f, LudoLand.height * 0.6f, LudoLand.width * 0.1f, LudoLand.height * 0.064f, 1, 1, true, Touchable.enabled, Enjoy_Screen.groupPanelReset);
			    
				// After 0.5s, the 0.3s pop-in is over. If the panel is still open, the game pauses and
				// the board is disabled again, even if it was re-enabled in between.
				Enjoy_Screen.dummy.addAction(Actions.delay(0.5f,Actions.run(new Runnable() {
					
					@Override
					public void run() {
						if(Enjoy_Screen.issettingPanleVisible){Enjoy_Screen.isGamePause=true;
						Enjoy_Screen.group.setTouchable(Touchable.disabled);}
					}
				})));
				
			   // The screen switches to Menu first; the panel flags and board touch are then reset
			   // on this screen's static state.
			   Enjoy_Screen.exB.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						Game game = (Game)Gdx.app.getApplicationListener();
						game.setScreen(new Menu());
						Enjoy_Screen.groupPanelReset.setVisible(false);
						Enjoy_Screen.imgRect.setVisible(false);
						Enjoy_Screen.group.setTouchable(Touchable.enabled);	
				        Enjoy_Screen.issettingPanleVisible=false;
				        if(!LudoLand.isSound){LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);}
						return false;
					}				
				});
				
				// Opens the store page through Gdx.net.openURI, then closes the panel the same way
				// closeSettingPanel does except that its children are kept.
				Enjoy_Screen.rateB.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");
						if(!LudoLand.isSound){LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);}
						Enjoy_Screen.groupPanelReset.setVisible(false);
						Enjoy_Screen.groupPanelReset.setScale(0f, 0f);
						Enjoy_Screen.imgRect.setVisible(false);
						Enjoy_Screen.isGamePause=false;
						Enjoy_Screen.issettingPanleVisible=false;
						Enjoy_Screen.group.setTouchable(Touchable.enabled);
						return false;
					}
				});
				// The close button delegates to closeSettingPanel, which also removes this
				// listener with the group's other children; the tap sound plays afterward.
				cross.addListener(new InputListener(){

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						closeSettingPanel();
						if(!LudoLand.isSound){LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);}
						
						return false;
					}
					
				});
		}
	}
	
	/**
	 * Clears the group's children and listeners as well as hiding it, so settinPanel must rebuild
	 * every button on the next open, and the zero scale lets it pop in again.
	 */
	public static void closeSettingPanel() {
		Enjoy_Screen.groupPanelReset.setVisible(false);
		Enjoy_Screen.groupPanelReset.setScale(0f, 0f);
		Enjoy_Screen.imgRect.setVisible(false);
		Enjoy_Screen.isGamePause=false;
        Enjoy_Screen.issettingPanleVisible=false;
	    Enjoy_Screen.groupPanelReset.clear();
        Enjoy_Screen.group.setTouchable(Touchable.enabled);	
	}
	
	
	/**
	 * Shows groupPanelReset and adds a group-level listener that matches hit children named yes1
	 * or no1; both lead to the Menu screen, and the no1 branch also hides imgRect and zeroes the
	 * scale.
	 */
	public static void btnAction1()
	{
		Enjoy_Screen.groupPanelReset.setVisible(true);
		Enjoy_Screen.groupPanelReset.addListener(new InputListener()
		{
				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					
					if(!LudoLand.isSound){LudoLand.tap.setVolume(LudoLand.tap.play(), 0.6f);}
					if (pointer == 0) 
					{
						// hit() with touchable true returns the topmost touchable child at the
						// group-local point, or the group itself when no child is hit.
						Actor actor = Enjoy_Screen.groupPanelReset.hit(x, y, true);
						if (actor != null && actor.getName() != null) 
						{
							if ("yes1".equals(actor.getName())) 
				            {
								Game game = (Game)Gdx.app.getApplicationListener();
					            game.setScreen(new Menu());
								Enjoy_Screen.groupPanelReset.setVisible(false);
								Enjoy_Screen.group.setTouchable(Touchable.enabled);
				            }
							else if ("no1".equals(actor.getName()))
							{
								Game game = (Game)Gdx.app.getApplicationListener();
					            game.setScreen(new Menu());
								Enjoy_Screen.groupPanelReset.setVisible(false);
								Enjoy_Screen.imgRect.setVisible(false);
								Enjoy_Screen.groupPanelReset.setScale(0f, 0f);
								Enjoy_Screen.group.setTouchable(Touchable.enabled);
							}
						}
					}
					return true;
				}
				
		  });	
	}

}
