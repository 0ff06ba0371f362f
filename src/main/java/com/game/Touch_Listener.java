/*
 * Reacts to a touch on an Image_screen: when its path is -1 and the dice value is 6 or 1 it moves
 * the image to the first alPath point, otherwise it hands the image to
 * Traveling_OneByOne.pawansMoveClockWise.
 */
package com.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Touch_Listener extends InputListener{
	Image_screen img;

	public Touch_Listener(Image_screen img) {
		this.img = img;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		touchDownWork(img);
		return false;
	}

	public static void touchActive(Image_screen img) {
		// Removing and re-adding the image puts it last in Enjoy_Screen.group, so it draws above
		// the other actors while it moves.
		img.remove();
		Enjoy_Screen.group.addActor(img);
		Traveling_OneByOne.pawansMoveClockWise(img);
		img.parent.removeAction();
		Bak_Bas_Line.allTouchDisbale();
	}

	public static void touchDownWork(final Image_screen img) 
	{
	if (img.path == -1 && (Traveling_OneByOne.diceVerchualValue == 6	|| Traveling_OneByOne.diceVerchualValue == 1)) {
		if(!LudoLand.isSound){LudoLand.openHome.setVolume(LudoLand.openHome.play(), 0.6f);}
			img.parent.removeAction();
			img.path = 1;
			// The target is shifted from the first alPath point by (-5, -1); for a point at (100,
			// 200) the image moves to (95, 199).
			img.addAction(Actions.moveTo(10.5f + (img.alPath.get(0).x - 15.5f),img.alPath.get(0).y - 15.5f + 14.5f, 0.3f));
			Bak_Bas_Line.allTouchDisbale();
			img.remove();
			Enjoy_Screen.group.addActor(img);
			// After 0.5s the dice is made touchable again, and if the parent's isSystemChaal is
			// set the dice is rolled automatically.
			Enjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
				@Override
				public void run() {					
					Enjoy_Screen.diceObject.setTouchable(Touchable.enabled);
					Dice_Turn.hintsVisible();
				    if (img.parent.isSystemChaal) 
				    {
					  Enjoy_Screen.diceRotated();
					  if(!LudoLand.isSound){LudoLand.diceRoling.setVolume(LudoLand.diceRoling.play(), 0.6f);}
				    }
				}
			})));

		} 
		else if (img.path >= 0) {
			img.remove();
			Enjoy_Screen.group.addActor(img);
			touchActive(img);
		}
	}
}
