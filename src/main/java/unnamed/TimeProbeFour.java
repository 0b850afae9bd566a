/*
 * Holds independent, stateless methods in five kinds. Static methods print "Hello" and ignore
 * their arguments. Some methods always throw an unchecked exception that wraps a checked one.
 * Getters each return a new Date for the moment of the call. Clock checks compare
 * System.currentTimeMillis readings and print which way time seemed to move, and short loops run
 * ten empty iterations. No fields exist and no method calls another, so they can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class TimeProbeFour {
  /**
   * args is never read, so null or an empty array is accepted; the only effect is one line on
   * standard output.
   */
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public void throwFailure() {
    try {
      // The checked Exception is caught right away and rethrown wrapped. Callers get a
      // RuntimeException whose getCause() is the Exception with message "Failed", and the method
      // never returns normally.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockSkew() {
    // Each condition below reads the clock again, so last is compared with two different later
    // readings, not one.
    long last = System.currentTimeMillis();
    // True only if the wall clock is set backward between the two reads, for example by a system
    // time adjustment.
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockStall() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }

  public void raiseError() {
    try {
      // Same pattern as throwFailure: the method can only end by throwing a RuntimeException that
      // wraps an Exception with message "Failed".
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetFifth(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockDrift() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetSixth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call creates a new Date for the time of the call. Two calls can differ by milliseconds,
   * and callers do not share the returned object.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public static void greetSeventh(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockJitter() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockFlip() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Holds the time of the call, not a stored start. getEndDate works the same way, so a later end
   * is earlier only if the clock is set back.
   */
  public Date getStartDate() {
    return new Date();
  }

  public Date getEndDate() {
    return new Date();
  }

  public void checkClockTick() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDeadline() {
    return new Date();
  }

  public Date getCreatedDate() {
    return new Date();
  }

  /**
   * If the clock steps back by, say, 5 ms between the first two reads, the first branch prints. A
   * step forward never reaches it.
   */
  public void checkClockSpike() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockWarp() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  /**
   * The equal branch runs only when the third read falls in the same millisecond as last, which is
   * common because the reads are back to back.
   */
  public void checkClockSync() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwAlert() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A new "now" on every call; nothing is added to the current time.
   */
  public Date getExpiryDate() {
    return new Date();
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public void checkClockStep() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSwing() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockShift() {
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void idleCycle() {
    // The semicolon is the whole loop body. i runs from 0 to 9 and the method ends with no effect
    // a caller can see.
    for (int i = 0; i < 10; i++);
  }

  /**
   * The same ten empty iterations as idleCycle, written with braces; there is no sleep or wait, so
   * no pause is guaranteed.
   */
  public void spinOnce() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void delayTick() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ten empty iterations; it holds no lock and yields nothing.
   */
  public void stallLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
