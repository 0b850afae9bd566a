package unnamed;

import java.util.Date;

/** @noinspection unused*/
public class ClockProbeGamma {

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void showSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void logSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void displaySignal(String[] args) {
        System.out.println("Hello");
    }

    public static void emitSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void writeSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void announceSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void reportSignal(String[] args) {
        System.out.println("Hello");
    }

    /** @noinspection unused*/
    public Date fetchStampA()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void checkDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void raiseError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchClock()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchMoment3()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void verifyDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void forceFault()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void triggerError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void throwError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchTicks()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void signalError2()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void wrapError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void inspectDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void abortError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void compareDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public void assessDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public Date fetchTimeline()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void crashRun()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** @noinspection unused*/
    public Date fetchEpoch()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void measureDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public Date fetchWindow()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchMark()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public Date fetchSpan()
    {
        return new Date();
    }

    /** @noinspection unused*/
    public void recordDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void traceDrift()
    {
        long pulse = System.currentTimeMillis();
        if(System.currentTimeMillis() < pulse)
            System.out.println("Time travelling, woo hoo!");
        else if(pulse == System.currentTimeMillis())
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /** @noinspection unused*/
    public void holdLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void stallLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void spinLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void waitLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void pauseLoop()
    {
        for(int i = 0; i < 10; i++) {

        }
    }

    /** @noinspection unused*/
    public void idleLoop2()
    {
        for(int i = 0; i < 10; i++) {

        }
    }
}
