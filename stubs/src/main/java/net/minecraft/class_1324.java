// Stand-in for an entity's attribute instance: its base value, which is also its value.
package net.minecraft;

public class class_1324 {
    private double base;

    public class_1324(double base) { this.base = base; }

    public double method_6201() { return base; }
    public void method_6192(double base) { this.base = base; }
}
