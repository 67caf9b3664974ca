/*
 * Upper-cases the first character of a string when it is an ASCII lowercase letter and keeps the
 * rest of the string, so "foo" becomes "Foo" while "1ab" or "Abc" come back unchanged. The static
 * invoke wraps its argument in a node and decorates it, then reads the argument back through the
 * decorated context. The first-letter match and the tail substring are each wrapped in thunks and
 * passed to String append, so they run only when append demands them. The Factory lets the runtime
 * call the same function with an argument array.
 */
package silver.compiler.extension.abella_compilation.abella;

/**
 * Function silver:compiler:extension:abella_compilation:abella:capitalize
 * Signature: (String ::= String)
 */
public final class Pcapitalize extends common.FunctionNode {
/**
 * Position of the single String child, matched by getChild and getChildLazy and used as the index
 * in context.childAsIsLazy(0).
 */
public static final int i_s = 0;
/**
 * Local attribute count comes from Init and sizes occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars, so all four arrays share one index range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_capitalize;
public static final String[] occurs_local = new String[Pcapitalize.num_local_attrs];

/**
 * Has one row because the function has exactly one child; getChildInheritedAttributes indexes it
 * by child position.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[Pcapitalize.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pcapitalize.num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[Pcapitalize.num_local_attrs];
/**
 * Holds the argument as passed, possibly still an unevaluated thunk, until getChild_s forces it
 * and stores the resulting StringCatter in its place.
 */
private Object s;
public Pcapitalize(final Object s) {
  this.s = s;
}
public final common.StringCatter getChild_s() {
  // Forcing and then writing the value back means later calls reuse the forced string instead of
  // demanding again, and getChildLazy returns the forced value from then on.
  final common.StringCatter result = (common.StringCatter) common.Util.demand(this.s);
  this.s = result;
  return result;
}
public Object getChild(final int index) {
  switch (index) {
    case Pcapitalize.i_s : return getChild_s();
    // Any index other than 0 yields null, since 0 is the only child position.
    default : return null;
  }
}
public Object getChildLazy(final int index) {
  switch (index) {
    case Pcapitalize.i_s : return this.s;
    default : return null;
  }
}
public final int getNumberOfChildren() { return 1; }
public common.Lazy[] getLocalInheritedAttributes(final int key) { return Pcapitalize.localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return Pcapitalize.childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) {
  return Pcapitalize.localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
  return Pcapitalize.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return Pcapitalize.occurs_local[index];
}
public String getName() { return "silver:compiler:extension:abella_compilation:abella:capitalize"; }
/**
 * An empty input is tested first with String equality against "" and returns "" directly, so the
 * substring steps never run on it. Any Throwable raised during evaluation is caught and rethrown
 * inside a TraceException naming this function.
 */
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object s) {
  try {
    // Decorating is what makes the argument reachable as child 0 of the context; every later step
    // reads it through context.childAsIsLazy(0).
    final common.DecoratedNode context = (new Pcapitalize(s)).decorate(originCtx);
  
    // Translation of if-then-else.
    return ((Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new common.StringCatter("")}, null)).booleanValue() ? (common.StringCatter)(new common.StringCatter("")) : (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
    	  public final common.StringCatter eval() {
    	    // The match scrutinee is the one-character prefix substring(0, 1); for "hello" it is
    	    // "h".
    	    final common.Thunk<common.StringCatter> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
    		  public final common.StringCatter eval() {
    		    return silver.core.Psubstring.invoke(originCtx, 0, 1, context.childAsIsLazy(0));
    		  }
    		});
    	    return (common.StringCatter)(new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
    		public final common.StringCatter eval() {
    		  // This fallback covers a first character outside a to z and returns that same
    		  // one-character prefix, so digits, capitals and symbols pass through as they are.
    		  final common.Thunk<common.StringCatter> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
    		    public final common.StringCatter eval() {
    		      return (common.StringCatter) (new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
    		        public final common.StringCatter eval() {
    		          new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
    		            public final common.StringCatter eval() {
    		              return (common.StringCatter) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:104:10\n")));
    		            }
    		          });
    		          return silver.core.Psubstring.invoke(originCtx, 0, 1, context.childAsIsLazy(0));
    		        }
    		      })).eval();
    		    }
    		  });
      	      // Compares the whole one-character prefix against each lowercase ASCII letter in
      	      // turn and returns its uppercase form, e.g. "q" gives "Q"; accented or other
      	      // non-ASCII letters match none of the cases.
      	      return new common.PatternLazy<common.StringCatter, common.StringCatter>() {
      		public final common.StringCatter eval(final common.DecoratedNode context, final common.StringCatter scrutineeIter) {
      		      final common.StringCatter scrutinee = scrutineeIter;
      		      if (scrutinee.equals("a")) {
      		        return (common.StringCatter)(new common.StringCatter("A"));
      		      }
      		      if (scrutinee.equals("b")) {
      		        return (common.StringCatter)(new common.StringCatter("B"));
      		      }
      		      if (scrutinee.equals("c")) {
      		        return (common.StringCatter)(new common.StringCatter("C"));
      		      }
      		      if (scrutinee.equals("d")) {
      		        return (common.StringCatter)(new common.StringCatter("D"));
      		      }
      		      if (scrutinee.equals("e")) {
      		        return (common.StringCatter)(new common.StringCatter("E"));
      		      }
      		      if (scrutinee.equals("f")) {
      		        return (common.StringCatter)(new common.StringCatter("F"));
      		      }
      		      if (scrutinee.equals("g")) {
      		        return (common.StringCatter)(new common.StringCatter("G"));
      		      }
      		      if (scrutinee.equals("h")) {
      		        return (common.StringCatter)(new common.StringCatter("H"));
      		      }
      		      if (scrutinee.equals("i")) {
      		        return (common.StringCatter)(new common.StringCatter("I"));
      		      }
      		      if (scrutinee.equals("j")) {
      		        return (common.StringCatter)(new common.StringCatter("J"));
      		      }
      		      if (scrutinee.equals("k")) {
      		        return (common.StringCatter)(new common.StringCatter("K"));
      		      }
      		      if (scrutinee.equals("l")) {
      		        return (common.StringCatter)(new common.StringCatter("L"));
      		      }
      		      if (scrutinee.equals("m")) {
      		        return (common.StringCatter)(new common.StringCatter("M"));
      		      }
      		      if (scrutinee.equals("n")) {
      		        return (common.StringCatter)(new common.StringCatter("N"));
      		      }
      		      if (scrutinee.equals("o")) {
      		        return (common.StringCatter)(new common.StringCatter("O"));
      		      }
      		      if (scrutinee.equals("p")) {
      		        return (common.StringCatter)(new common.StringCatter("P"));
      		      }
      		      if (scrutinee.equals("q")) {
      		        return (common.StringCatter)(new common.StringCatter("Q"));
      		      }
      		      if (scrutinee.equals("r")) {
      		        return (common.StringCatter)(new common.StringCatter("R"));
      		      }
      		      if (scrutinee.equals("s")) {
      		        return (common.StringCatter)(new common.StringCatter("S"));
      		      }
      		      if (scrutinee.equals("t")) {
      		        return (common.StringCatter)(new common.StringCatter("T"));
      		      }
      		      if (scrutinee.equals("u")) {
      		        return (common.StringCatter)(new common.StringCatter("U"));
      		      }
      		      if (scrutinee.equals("v")) {
      		        return (common.StringCatter)(new common.StringCatter("V"));
      		      }
      		      if (scrutinee.equals("w")) {
      		        return (common.StringCatter)(new common.StringCatter("W"));
      		      }
      		      if (scrutinee.equals("x")) {
      		        return (common.StringCatter)(new common.StringCatter("X"));
      		      }
      		      if (scrutinee.equals("y")) {
      		        return (common.StringCatter)(new common.StringCatter("Y"));
      		      }
      		      if (scrutinee.equals("z")) {
      		        return (common.StringCatter)(new common.StringCatter("Z"));
      		      }
      		      // Reached when no letter case matched, e.g. for a prefix of "7" or "Z", which
      		      // then flows back unchanged through matchFail.
      		      return (common.StringCatter)(matchFail.eval());
      		}
      	      }.eval(context, ((common.StringCatter)(matchExpr.eval())));
    	    }
    	  })).eval();
    	}
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The tail is substring(1, length(s)) of the child; for "foo" the length is 3, giving
          // "oo", and for a one-letter input such as "a" the range is 1 to 1, so the result is
          // just "A".
          return silver.core.Psubstring.invoke(originCtx, 1, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      	    public final Object eval() {
      	      return new silver.core.Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[]{context.childAsIsLazy(0)}, null);
      	    }
      	  }), context.childAsIsLazy(0));
        }
      })}, null));
    } catch (Throwable t) {
      // Wrapping adds this function's name to the error trace while keeping the original Throwable
      // as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:capitalize", t);
    }
  }
  /**
   * Shared instance through which callers invoke the function from an argument array instead of
   * the typed static invoke.
   */
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public Factory() {}
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is passed on; the annotations array is not read.
      return Pcapitalize.invoke(originCtx, children[0]);
    }

    public final common.AppTypeRep getType() {
      // Encodes String ::= String as a one-parameter function type applied first to the String
      // parameter and then to the String result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:capitalize"; }

  }

}
