/*
 * Runs one check per invocation and prints its outcome, choosing the mode from the first argument:
 * an option lookup, a single-value check, a literal print, or, for any other word, a CmdOption
 * method found by reflection in callValidator. Rejections that arrive as GHCTLException or
 * EnumConstNotFoundException print their message and end the process with exit status 1. Every
 * other exception leaves main unhandled, so the JVM reports it with a stack trace instead.
 */
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.ghctl.CmdOption;
import oracle.cluster.gridhome.ghctl.GHCTLException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * Plays the command driver: looks up an option, checks an option value, prints a resource
 * literal, or calls a CmdOption validator with verb, noun and the name=value options.
 */
public class OptionCheck {

  public static void main(String[] args) throws Exception {
    try {
      switch (args[0]) {
        case "option":
          GridHomeOption option = GridHomeOption.getEnumMember(args[1]);
          System.out.println(option.name() + " " + option);
          break;
        case "value":
          // Arguments are name, count kind, data type and value, then an optional allowed-values
          // string at index 5; an unknown kind or type name makes valueOf throw
          // IllegalArgumentException, which the catch below does not handle.
          CmdOption cmdOption = new CmdOption(args[1], CmdOption.OptValNum.valueOf(args[2]),
              CmdOption.OptValDataType.valueOf(args[3]), args.length > 5 ? args[5] : null);
          System.out.println(cmdOption.validate(args[1], args[4]));
          break;
        case "literal":
          System.out.println(ResourceLiterals.valueOf(args[1]));
          break;
        default:
          HashMap<String, String> optVals = new HashMap<String, String>();
          // Pairs start at index 3 because 0 to 2 hold method, verb and noun; each pair must
          // contain '=', since indexOf would give -1 and substring would throw. Only the first '='
          // splits, so a=b=c maps a to b=c, and a repeated name keeps its last value.
          for (int i = 3; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            optVals.put(args[i].substring(0, eq), args[i].substring(eq + 1));
          }
          callValidator(args[0], args[1], args[2], optVals);
          // Printed after the call, so it shows any values the validator rewrote in the map.
          System.out.println("valid " + optVals);
      }
    }
    catch (GHCTLException | EnumConstNotFoundException e) {
      System.out.println(e.getMessage());
      System.exit(1);
    }
  }

  private static void callValidator(String name, String verb, String noun,
      HashMap<String, String> optVals) throws Exception {
    for (Method method : CmdOption.class.getMethods()) {
      if (method.getName().equals(name)) {
        // Instance methods get a fresh CmdOption from the no-argument constructor each time, so
        // nothing carries over from an earlier call.
        Object target = Modifier.isStatic(method.getModifiers()) ? null : new CmdOption();
        try {
          // One parameter means a check that takes only the map; any other count is called with
          // verb, noun and map. If several methods share the name, whichever getMethods lists
          // first is used.
          if (method.getParameterCount() == 1) {
            method.invoke(target, optVals);
          }
          else {
            method.invoke(target, verb, noun, optVals);
          }
          return;
        }
        catch (InvocationTargetException e) {
          // Unwrapping lets a GHCTLException thrown by the check reach main's catch with its own
          // message.
          throw (Exception) e.getCause();
        }
      }
    }
    // Reached only when no public CmdOption method has that name.
    throw new NoSuchMethodException("CmdOption." + name);
  }
}
