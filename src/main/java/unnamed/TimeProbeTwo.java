/*
 * Holds stateless methods grouped by kind. Static greeters print "Hello" and never read args.
 * Failure methods always throw a RuntimeException that wraps an Exception with message "Failed".
 * Date getters return a new Date for the time of each call. Clock checks compare successive
 * System.currentTimeMillis reads and print one of three messages, and several loop methods run ten
 * empty iterations. The class has no fields, so no call affects another.
 */
package unnamed;

import java.util.Date;

public class TimeProbeTwo {
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The method cannot complete normally; callers must expect the RuntimeException, whose cause
   * carries the "Failed" message.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A new Date for each call; no time is cached between calls.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void checkClockSkew() {
    // Kept as the reference; the comparisons below each take a fresh reading rather than reuse
    // one.
    long last = System.currentTimeMillis();
    // Reached only if the wall clock is moved back between reads, for example by a system time
    // adjustment.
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
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetFifth(String[] args) {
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

  public Date getStartDate() {
    return new Date();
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

  public Date getEndDate() {
    return new Date();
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
   * Returns the current moment; no offset is added to make a future time.
   */
  public Date getDeadline() {
    return new Date();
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

  public Date getCreatedDate() {
    return new Date();
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The same three-way check; the printed message depends only on how the three reads compare.
   */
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

  public Date getExpiryDate() {
    return new Date();
  }

  public void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public Date getModifiedDate() {
    return new Date();
  }

  public Date getIssueDate() {
    return new Date();
  }

  /**
   * A clock that does not advance between reads gives "Time stood still!", but only if the third
   * read, not the second, equals last.
   */
  public void checkClockHold() {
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
   * A new Date at call time; nothing archived is looked up.
   */
  public Date getArchiveDate() {
    return new Date();
  }

  public void idleCycle() {
    // Ten iterations of an empty statement; no state changes.
    for (int i = 0; i < 10; i++);
  }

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

  public void stallLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void holdTurn() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The semicolon on the next line is the loop body, so the loop does nothing ten times, the same
   * as idleCycle.
   */
  public void rest() {
    for (int i = 0; i < 10; i++)
      ;
  }

  /**
   * Does not call Thread.yield; it only counts to ten.
   */
  public void yieldTurn() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Nothing is polled; the loop ends after ten empty iterations whatever the program state.
   */
  public void pollWait() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
