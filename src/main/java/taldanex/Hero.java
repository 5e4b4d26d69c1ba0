/*
 * Runs a repeating task loop for an automated player: each tick checks a count limit and an
 * optional one-hour limit, then either steps through menus on the task map or hunts the task's
 * monster on that task's own map. The static count is set by server text passed to onServerMessage
 * and zeroed by reset, and tick reads it on every call. The task field is fetched from the player
 * by reset, by reloadTask and by the first menu pick, and is cleared once a finished task is
 * handed in.
 */
package taldanex;

public final class Hero
        extends Bot {
    /**
     * Server-text markers for onServerMessage: index 0 is a whole message that ends the loop,
     * while indexes 1 and 2 mark the start and end of a count inside a longer message.
     */
    private static String[] messages;
    private Task task;
    private static int count;
    public static boolean reportProgress;
    /**
     * Constant table that initNumbers fills before anything else in the static block reads it.
     */
    private static int[] numbers;

    static {
        initNumbers();
        // Starts false, since numbers[0] is 0.
        reportProgress = numbers[0]
                != 0;
        String[] ss = new String[numbers[1]];
        ss[numbers[0]] = StringDecoder.decode("20B6DA0A105A50494816010910F0A0F3CB5502A49059115889CFD113105A595989CEE90A1042D08BCD551A0610535851075B4E2FF397481019000F1E1058D08AC91C4E11F3945E100612ADC7491459F3DC184E1451411F");
        ss[numbers[2]] = StringDecoder.decode("ACE5ADC549145DF3C85502868A935F10061D8FDD9D5A115E001C8FDCB759114689CECB47445CD08BC155");
        ss[numbers[3]] = StringDecoder.decode("48011C085E53115E0FB6CE1E105CF28405550006491A117D89CEF90E105A56F3C80C4EA3A1F281D1D3D60D475E5CD08AC51B4E13D18FA05948B1FF06100601100494D4C05E14525F0655000FF39D1F");
        messages = ss;
    }

    public final String toString() {
        return new StringBuffer(StringDecoder.decode("29001A08107A595989CEE90A1042D08BCD5506868A855F57481B09A4904D0B10"))
                .append(count)
                .append(StringDecoder.decode("47475E"))
                .toString();
    }

    public final void tick()
            throws InterruptedException {
        // Runs while the count limit is not exceeded and, in timed mode, for at most one hour
        if (count
                <= numbers[5]
                && (!(mode instanceof TimedMode)
                || System.currentTimeMillis()
                - startTime
                < 3600000L)) {
            // A dead player stops the bot through setRunning(false), and nothing else happens this
            // tick.
            if (Player.getInstance().hp
                    <= 0) {
                Bot.setRunning(numbers[0]
                        != 0);
                return;
            }
            if (MapManager.isTaskMap(MapManager.currentMapId)) {
                // With no task held, this picks entry 0 of menu 25, clears tracking and fetches
                // the new task. The shown number is count + 1, so it shows 4 after three tasks.
                if (task
                        == null) {
                    GameActions.showText(new StringBuffer(StringDecoder.decode("261D8FDD9D5A117E3E55"))
                            .append(count
                            + numbers[2])
                            .append(StringDecoder.decode("47475E"))
                            .toString());
                    GameActions.selectMenu(numbers[6],
                            GameActions.currentMenu,
                            numbers[0]);
                    TaskTracker.clear();
                    task = Player.getTask(numbers[0]);
                    return;
                }
                if (task.progress
                        >= task.goal) {
                    // A finished task is only handed in, with menu entry 2, when the player
                    // reports tasks left. Clearing task lets the next tick on this map take a new
                    // one.
                    if (Player.getTaskCount()
                            <= 0) {
                        GameActions.showText(StringDecoder.decode("20B6CE0958144542091B0947F4A5D08ACF0C"));
                        return;
                    }
                    GameActions.showText(new StringBuffer(StringDecoder.decode("201AADC75E144558ABD5000F107A6710"))
                            .append(count)
                            .append(StringDecoder.decode("47475E"))
                            .toString());
                    GameActions.selectMenu(numbers[6],
                            GameActions.currentMenu,
                            numbers[3]);
                    task = null;
                    return;
                }
                // An unfinished task picks menu entry 1, refreshes the map data and walks back to
                // returnMapId.
                GameActions.showText(new StringBuffer(StringDecoder.decode("ACE507475CF7915D483B3847"))
                        .append(count)
                        .append(StringDecoder.decode("47475E"))
                        .toString());
                GameActions.selectMenu(numbers[6],
                        GameActions.currentMenu,
                        numbers[1]);
                MapManager.update();
                moveTo(returnMapId);
                return;
            }
            // Off the task map, work only happens on the map the task names, and elsewhere this
            // tick does nothing.
            if (task
                    != null
                    && MapManager.currentMapId
                    == task.mapId) {
                if (task.progress
                        >= task.goal) {
                    Bot.goHome();
                    return;
                }
                hunt(task.monsterId,
                        numbers[2]);
                moveTo(numbers[7]);
                // The progress line is shown once each time the flag is set, and the flag is then
                // cleared to false.
                if (reportProgress) {
                    GameActions.showText(new StringBuffer(StringDecoder.decode("261D07868BB35C101E94D5C210"))
                            .append(count)
                            .append(StringDecoder.decode("47475E5D10"))
                            .append(task.progress)
                            .append(StringDecoder.decode("47"))
                            .append(task.goal)
                            .append(" ")
                            .append(MonsterTemplate.templates[task.monsterId].name)
                            .toString());
                    reportProgress = numbers[0]
                            != 0;
                    return;
                }
            }
        } else {
            // Past the count or time limit, every controller is stopped.
            GameActions.showText(StringDecoder.decode("201AADC75E144558ABD5000F11"));
            BotController.stopAll();
        }
    }

    public final void reset() {
        // Counting restarts at 0, and task slot 0 is fetched before the base class reset runs.
        count = numbers[0];
        task = Player.getTask(numbers[0]);
        super.reset();
    }

    public static void onServerMessage(String s) {
        // An exact match sets count to 21, one past the limit of 20 that tick checks, so the next
        // tick stops all controllers.
        if (s.equals(messages[numbers[0]])) {
            count = numbers[4];
            TaskTracker.stop();
            return;
        }
        // Reads the count written between the two markers of the message
        int start;
        // The text between the end of the first marker and the start of the second is trimmed and
        // parsed. A non-number leaves count as it was.
        if ((start = s.indexOf(messages[numbers[2]]))
                >= 0) {
            String countText = s.substring(start
                    + messages[numbers[2]]
                    .length(),
                    s.indexOf(messages[numbers[3]]))
                    .trim();
            try {
                count = Integer.parseInt(countText);
                return;
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    private static void initNumbers() {
        (numbers = new int[8])[0] = 0;
        numbers[1] = 3;
        numbers[2] = 1;
        numbers[3] = 2;
        numbers[4] = 21;
        // 2 XOR 0x16 gives 20, the highest count at which tick still works.
        numbers[5] = 2
                ^ 0x16;
        numbers[6] = 25;
        numbers[7] = -1;
    }

    public final void reloadTask() {
        // Re-reads task slot 0 without touching count.
        task = Player.getTask(numbers[0]);
    }
}
