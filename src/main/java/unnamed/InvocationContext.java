/*
 * Holds one call's target, receiver and arguments, together with the state objects that carry out
 * the call. Once pushOrPopState has been called, invoke runs the state on top of the stack. Before
 * that it runs the single state set by setState, and returns null when neither exists. toString
 * and MethodDescriptor render the call as a name followed by parameters, through a NameFormatter.
 */
package unnamed;

import java.util.Stack;

// 定义调用上下文类，实现了方法调用的上下文信息的封装
class InvocationContext implements Invocation {
    InvocationDescriptor.DescriptorEntry descriptor; // 方法描述符，包含方法名和签名
    Object target; // 调用的目标对象
    Object receiver; // 接收者对象，可能与目标对象不同
    Object[] args; // 方法调用参数

    private InvocationState currentState = null; // 当前方法调用状态
    private Stack<InvocationState> stateStack = null; // 方法调用状态栈

    // 构造函数，初始化方法调用上下文信息
    public InvocationContext(InvocationDescriptor.DescriptorEntry descriptor, Object target, Object receiver, Object[] args) {
        this.descriptor = descriptor;
        this.target = target;
        this.receiver = receiver;
        this.args = args;
    }

    // 执行方法调用
    @Override
    public Object invoke() throws Throwable {
        // Once the stack exists, it takes precedence from then on: later setState calls no longer
        // change what invoke runs.
        if (stateStack == null) {
            if (currentState == null) {
                return null;
            }
            return currentState.run(currentState.getState());
        }
        return stateStack.peek().run(stateStack.peek().getState());
    }

    // 设置当前方法调用状态
    @Override
    public void setState(InvocationState state) {
        currentState = state;
    }

    // 压入或弹出方法调用状态
    @Override
    public void pushOrPopState(InvocationState state) {
        if (stateStack == null) {
            stateStack = new Stack<>();
        }
        // A null argument pops the top state, so each push must be matched by one call with null.
        if (state == null) {
            stateStack.pop();
        } else {
            stateStack.push(state);
        }
    }

    // 获取目标对象
    @Override
    public Object getTarget() {
        return target;
    }

    // 重写toString方法，返回上下文描述
    @Override
    public final String toString() {
        return descriptor.toString();
    }

    // 内部类，定义方法描述符，实现DescriptorEntry接口
    static class MethodDescriptor implements InvocationDescriptor.DescriptorEntry {
        String methodName; // 方法名
        TypeSignature signature; // 方法签名，包含参数类型信息

        // 构造函数，初始化方法描述符
        public MethodDescriptor(int modifiers, String methodName, TypeSignature sigature, InvocationFlags invocationFlags) {
            this.methodName = methodName;
            this.signature = sigature;
        }

        // 获取方法名
        public String getMethodName() {
            return methodName;
        }

        // 获取方法签名
        public TypeSignature getSignature() {
            return signature;
        }

        // 格式化方法名和签名信息
        String format(NameFormatter formatter) {
            // The signature must be a ParameterList, or the cast throws ClassCastException. The
            // result is the formatted name followed by the formatted parameters in parentheses.
            return new StringBuffer()
                    .append(formatter.formatName(getMethodName()))
                    .append("(")
                    .append(((ParameterList) getSignature()).format(formatter))
                    .append(")")
                    .toString();
        }

        // 重写toString方法，返回方法描述信息
        @Override
        public final String toString() {
            // Always uses NameFormatter.DEFAULT, so toString output cannot be switched to another
            // formatter.
            return this.format(NameFormatter.DEFAULT);
        }
    }
}
