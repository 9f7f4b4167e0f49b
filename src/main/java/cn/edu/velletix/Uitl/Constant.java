package cn.edu.velletix.Uitl;

public class Constant {
    // 信号通道数: Test sends one value for each of 11 channels
    public static final int SIG_NUM = 11;
}
