// Part of the project's stand-in for the mobile-ffmpeg / ffmpeg-kit libraries (written for this
// project, not the libraries' code): runs Debian's ffmpeg / ffprobe executables for both packages.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegProcess {

    /** Receives a run's output lines and the statistics parsed from ffmpeg's progress lines. */
    public interface Sink {
        void log(String text);

        void statistics(Statistics statistics);
    }

    private static final AtomicLong IDS = new AtomicLong();
    private static final Map<Long, Process> RUNNING = new ConcurrentHashMap<>();
    private static final Set<Long> CANCELLED = ConcurrentHashMap.newKeySet();
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\s*(\\S+)");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegProcess() {
    }

    public static long nextId() {
        return IDS.incrementAndGet();
    }

    public static void async(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /** Splits a command on spaces; a quoted part stays one argument and loses its quotes. */
    public static String[] split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        boolean inArg = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else arg.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (c == ' ') {
                if (inArg) args.add(arg.toString());
                arg.setLength(0);
                inArg = false;
            } else {
                arg.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(arg.toString());
        return args.toArray(new String[0]);
    }

    /** Runs the program on the calling thread; returns its exit code, or 255 after cancel(). */
    public static int run(long id, String program, String[] arguments, Sink sink) {
        List<String> command = new ArrayList<>();
        command.add(program);
        command.addAll(Arrays.asList(arguments));
        int rc = 1;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            RUNNING.put(id, process);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            StringBuilder line = new StringBuilder();
            for (int c = in.read(); ; c = in.read()) {
                if (c != '\r' && c != '\n' && c != -1) {
                    line.append((char) c);
                    continue;
                }
                if (line.length() > 0) {
                    String text = line.toString();
                    line.setLength(0);
                    sink.log(text + "\n");
                    // Statistics come from parsing the progress lines ffmpeg prints, whereas the
                    // libraries receive them from callbacks in their native code.
                    if ((text.startsWith("frame=") || text.startsWith("size=")) && text.contains("time=")) {
                        sink.statistics(parse(id, text));
                    }
                }
                if (c == -1) break;
            }
            in.close();
            rc = process.waitFor();
        } catch (Exception e) {
            sink.log(e + "\n");
        } finally {
            RUNNING.remove(id);
        }
        return CANCELLED.remove(id) ? 255 : rc;
    }

    /** Stops every running command. */
    public static void cancel() {
        for (Map.Entry<Long, Process> entry : RUNNING.entrySet()) {
            CANCELLED.add(entry.getKey());
            entry.getValue().destroy();
        }
    }

    // e.g. "frame=   25 fps=0.0 q=-1.0 Lsize=  41kB time=00:00:01.00 bitrate= 337.3kbits/s speed=23.6x"
    private static Statistics parse(long id, String text) {
        int frame = 0;
        long size = 0, time = 0;
        double bitrate = 0, speed = 0;
        Matcher m = FIELD.matcher(text);
        while (m.find()) {
            String key = m.group(1), value = m.group(2);
            if (key.equals("frame")) frame = (int) number(value);
            else if (key.endsWith("size")) size = (long) (number(value) * 1024);
            else if (key.equals("bitrate")) bitrate = number(value);
            else if (key.equals("speed")) speed = number(value);
            else if (key.equals("time") && value.matches("\\d+:\\d+:[0-9.]+")) {
                String[] hms = value.split(":");
                time = (long) ((Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60
                        + Double.parseDouble(hms[2])) * 1000);
            }
        }
        return new Statistics(id, frame, size, time, bitrate, speed);
    }

    private static double number(String value) {
        Matcher m = Pattern.compile("^-?[0-9.]+").matcher(value);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }
}
