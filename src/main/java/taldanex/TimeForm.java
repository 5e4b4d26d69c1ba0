/*
 * A single shared form lets the user view and set the game clock as days, hours and minutes.
 * updateFields splits Clock.millis into three numeric fields and shows the form. On OK,
 * commandAction parses the fields back into milliseconds and stores them in Clock.millis. On
 * either command it then returns to the game canvas. The static settings table is filled when the
 * class initializes, before the constructor reads it.
 */
package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameCanvas;
import main.GameMidlet;

public final class TimeForm
  extends Form
  implements CommandListener
{
  private TextField minutesField;
  private TextField hoursField;
  private TextField daysField;
  private Command okCommand;
  private static TimeForm instance;
  // Field sizes, constraints, command types and time factors
  private static int[] settings;
  static
  {
    initSettings();
  }
  private static void initSettings()
  {
    // In MIDP, index 1 is TextField.NUMERIC, index 2 is Command.OK and index 4 is Command.EXIT.
    // Index 3 serves as both command priority and the zero each parsed value starts from. Index 5
    // is hours per day, and a nonzero index 6 selects full-screen mode.
    settings = new int[7];
    settings[0] = 3;
    settings[1] = 2;
    settings[2] = 4;
    settings[3] = 0;
    settings[4] = 7;
    settings[5] = 24;
    settings[6] = 1;
  }
  public static TimeForm getInstance()
  {
    // The form is built once and reused, so its fields keep their text between showings.
    if (instance == null) {
      instance = new TimeForm();
    }
    return instance;
  }
  public final void commandAction(Command command, Displayable displayable)
  {
    if (command == this.okCommand)
    {
      int days = settings[3];
      int hours = settings[3];
      int minutes = settings[3];
      // A field that fails to parse, such as an empty one, stays 0; the others are still read.
      try
      {
        days = Integer.parseInt(this.daysField.getString());
      }
      catch (Exception localException) {}
      try
      {
        hours = Integer.parseInt(this.hoursField.getString());
      }
      catch (Exception localException) {}
      try
      {
        minutes = Integer.parseInt(this.minutesField.getString());
      }
      catch (Exception localException) {}
      // Hours above 23 simply carry over into days. For example, 1 day, 2 hours and 3 minutes
      // gives ((24+2)*60+3)*60000 = 93,780,000 ms.
      Clock.millis = (((days * settings[5] + hours) * 60L + minutes) * 60L * 1000L);
    }
    // This also runs for the EXIT command, which leaves without touching the clock.
    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    GameCanvas.instance.setFullScreenMode(settings[6] != 0);
  }
  public final void updateFields()
  {
    // Tracing 93,780,000 ms gives 1563 minutes, shown as 3 minutes, 2 hours and 1 day.
    long minutes = Clock.millis / 60000L;
    this.minutesField.setString(String.valueOf(minutes % 60L));
    long hours = minutes / 60L;
    this.hoursField.setString(String.valueOf(hours % settings[5]));
    long days = hours / settings[5];
    this.daysField.setString(String.valueOf(days));
    Display.getDisplay(GameMidlet.instance).setCurrent(this);
  }
  public TimeForm()
  {
    super(StringDecoder.decode("2BB6CE0E104141101C1C030210191173ABD5074751585D105855AAF6D18FB2101D054E0145585D101C1C0302"));
    // Each field holds at most three digits and starts empty until updateFields fills it.
    append(this.daysField = new TextField(StringDecoder.decode("2612ADC749144440"), "", settings[0], settings[1]));
    append(this.hoursField = new TextField(StringDecoder.decode("2F1C8FDCAD144440"), "", settings[0], settings[1]));
    append(this.minutesField = new TextField(StringDecoder.decode("381DADDD44144440"), "", settings[0], settings[1]));
    addCommand(this.okCommand = new Command(StringDecoder.decode("24B3DE12"), settings[2], settings[3]));
    addCommand(new Command(StringDecoder.decode("3C1D01A49140"), settings[4], settings[3]));
    setCommandListener(this);
  }
}
