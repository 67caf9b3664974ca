/*
 * Orders two lists of strings lexicographically, given a comparison function for single strings.
 * The left list is matched first: empty against empty gives 0, and empty against non-empty gives
 * -1. Non-empty against empty gives 1. When both lists are non-empty, comp is applied to their
 * heads; a nonzero result decides the order, and zero recurses on the tails. The nested thunks and
 * fail continuations chain these cases so that each list is demanded only when a pattern inspects
 * it. The Factory exposes the same function to callers that pass comp, left and right as a child
 * array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

/**
 * Holds no state: the static invoke does all the work, and the nested Factory forwards to it.
 */
public final class PlabelsComp {


// Compares two label lists element by element with comp; when one list is a prefix of the other, the shorter one orders first.
public static Integer invoke(final OriginContext originCtx, Object comp, Object left, Object right) {


DecoratedNode context = TopNode.singleton;
try {
return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    // leftMatch and rightMatch are shared by every pattern matcher below, so left and right are
    // each demanded only when some pattern first scrutinises them.
    final Thunk<ConsCell> leftMatch = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    return (ConsCell) Util.demand(left);
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<ConsCell> rightMatch = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    return (ConsCell) Util.demand(right);
  }
});
    // failOuter is only a continuation; the case analysis actually starts at the left-list match
    // further down, and control reaches failOuter only when that list is non-empty.
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    // Taken when the left list is non-empty
    final Thunk<Integer> failOuter = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    // Taken when the right list is non-empty too
    final Thunk<Integer> failCons = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> failInner = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    // Last fallback of the cons-cons case; it reports a pattern-match failure through Perror,
    // which carries the source position text.
    return (Integer) Util.uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Concrete.sv:175:2\n")));
  }
});
    // Matches a non-empty left list, binding its head and tail as thunks so neither is read until
    // the comparison needs it.
    return new PatternLazy<ConsCell, Integer>(){
      public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        if (!scrutineeIter.nil()) {
          final Thunk<StringCatter> leftHead = new Thunk(new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    return (StringCatter) scrutinee.head();
  }
});
          final Thunk<ConsCell> leftTail = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    return scrutinee.tail();
  }
});
          return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> fail2 = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) failInner.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> fail3 = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) fail2.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> fail4 = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) fail3.eval();
  }
});
    // Matches a non-empty right list in the same way; by this point the left list is known to be
    // non-empty too.
    return new PatternLazy<ConsCell, Integer>(){
      public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        if (!scrutineeIter.nil()) {
          final Thunk<StringCatter> rightHead = new Thunk(new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    return (StringCatter) scrutinee.head();
  }
});
          final Thunk<ConsCell> rightTail = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    return scrutinee.tail();
  }
});
          return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> fail5 = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) fail4.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) fail5.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<ConsCell> tailRight = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    return (ConsCell) rightTail.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<StringCatter> headRight = new Thunk(new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    return (StringCatter) rightHead.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<ConsCell> tailLeft = new Thunk(new Thunk.Evaluable<ConsCell>() {

  public final ConsCell eval() {
    return (ConsCell) leftTail.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<StringCatter> headLeft = new Thunk(new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    return (StringCatter) leftHead.eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> compResult = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    // comp receives the two head thunks as its children, not forced strings, with no annotations;
    // it must return an Integer whose sign gives the order of the heads.
    return (Integer) ((NodeFactory<Integer>)Util.demand(comp)).invoke(originCtx, new Object[] { headLeft, headRight }, null);
  }
});
    // A nonzero head comparison settles the result; zero means the heads tie, so comparison moves
    // on to the tails. For example, with ["a","b"] against ["a"] and a comp that returns 0 for
    // equal strings, the heads tie and the recursion compares ["b"] with [], which returns 1. Each
    // tied head adds one nested invoke call, so stack depth grows with the length of the common
    // prefix.
    return compResult.eval() !=  0 ? compResult.eval() : PlabelsComp.invoke(originCtx, comp,tailLeft,tailRight);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
          } else return (Integer) fail4.eval();
        }
      }.eval(context,(ConsCell) rightMatch.eval());
  }
}).eval();
  }
}).eval();
  }
}).eval();
          } else return (Integer) failInner.eval();
        }
      }.eval(context,(ConsCell) leftMatch.eval());
  }
}).eval();
  }
});
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    final Thunk<Integer> failRightEmpty = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) failCons.eval();
  }
});
    // Reached with a non-empty left list: an empty right list makes the left one order after it,
    // giving 1.
    return new PatternLazy<ConsCell, Integer>(){
      public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        if (scrutinee.nil()) {
          return 1;
        } else return (Integer) failRightEmpty.eval();
      }
    }.eval(context,(ConsCell) rightMatch.eval());
  }
}).eval();
  }
}).eval();
  }
});
    // Dispatches on the left list first; a non-empty left list goes through failOuter to the
    // right-list checks.
    return new PatternLazy<ConsCell, Integer>(){
      public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        if (scrutinee.nil()) {
          return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    // Taken when only the left list is empty
    final Thunk<Integer> failNilLeft = new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    new Thunk(new Thunk.Evaluable<Integer>() {

  public final Integer eval() {
    return (Integer) failOuter.eval();
  }
});
    // The left list is empty and the right list is not, so the left orders first.
    return -1;
  }
}).eval();
  }
});
    return new PatternLazy<ConsCell, Integer>(){
      public final Integer eval(final DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        if (scrutinee.nil()) {
          // Both lists are empty, so they compare equal; this is also where a full run of tied
          // heads ends.
          return 0;
        } else return (Integer) failNilLeft.eval();
      }
    }.eval(context,(ConsCell) rightMatch.eval());
  }
}).eval();
        } else return (Integer) failOuter.eval();
      }
    }.eval(context,(ConsCell) leftMatch.eval());
  }
}).eval();
  }
}).eval();
  }
}).eval();
} catch (Throwable $e) {
// Any Throwable, including one thrown by comp or by a recursive call, is wrapped with this
// function's name. A failure deep in a long common prefix therefore surfaces as a chain of nested
// traces.
throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:labelsComp", $e);
}
}
/**
 * Shared factory instance that lets the function be passed around and applied as a value.
 */
public static final NodeFactory<Integer> factory = new Factory();
public static final class Factory extends NodeFactory<Integer> {
/**
 * Child order must be comp, left list, right list, matching the parameters of invoke; annotations
 * are ignored.
 */
public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return PlabelsComp.invoke(originCtx, children[0], children[1], children[2]);
}
/**
 * Type: a three-argument function taking a (String, String) -> Integer comparator and two String
 * lists, returning Integer.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("Integer"));
}
public final String toString() {
  return "silver:compiler:extension:scopegraphs:labelsComp";
}
}
}
