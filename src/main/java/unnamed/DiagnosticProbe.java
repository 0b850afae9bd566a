package unnamed;

import java.util.Date;

public class DiagnosticProbe {
    public static void  printHello(  String[] x) {
        System.out.println("Hello");
    }
    public static void  printGreeting(  String[] x) {
        System.out.println("Hello");
    }
    public static void  printHelloWorld(  String[] x) {
        System.out.println("Hello");
    }
    public static void  printHi(  String[] x) {
        System.out.println("Hello");
    }
    public static void  printSalutation(  String[] x) {
        System.out.println("Hello");
    }
    public   void  throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  checkClockSkew() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  checkClockDrift() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  rethrowFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   Date  getNow() {
        return new Date();
    }
    public   void  throwFailureWrapped() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  checkClockJump() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  raiseFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  checkClockStall() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  wrapAndThrowFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  throwFailureChecked() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  throwFailureNested() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  checkClockOrder() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   Date  getTimestamp() {
        return new Date();
    }
    public   void  throwFailureCause() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  checkClockFlow() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  checkClockTick() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  throwFailureRuntime() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   Date  getDate() {
        return new Date();
    }
    public   Date  getCurrentTime() {
        return new Date();
    }
    public   void  throwFailureAgain() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   Date  getInstant() {
        return new Date();
    }
    public   Date  getDateValue() {
        return new Date();
    }
    public   void  throwFailureLater() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   void  throwFailureQuietly() {
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public   Date  getMoment() {
        return new Date();
    }
    public   Date  getClockDate() {
        return new Date();
    }
    public   void  checkClockSync() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public   void  spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public   void  spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public   void  busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public   void  idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public   void  pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public   void  spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public   void  burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
