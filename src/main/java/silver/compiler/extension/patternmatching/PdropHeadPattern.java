/*
 * Builds a copy of an abstract match rule with the first entry of its pattern list removed. The
 * function node holds one child, the rule. invoke decorates that rule, then follows the rule and
 * any forwards it has until it reaches a matchRule. A matchRule whose pattern list is non-empty
 * yields a new matchRule over the list's tail, with the same condition and right-hand expression.
 * Any other case, including an empty list, yields a duplicate of the input rule. The nested thunks
 * are all forced before invoke returns; only the child reads inside them run on demand.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.Thunk;
import common.Tracked;
import common.Util;

/**
 * Function node for dropHeadPattern. Its static tables describe one decorable child and the local
 * attributes counted in Init, and the static invoke does the actual rewriting.
 */
public final class PdropHeadPattern extends common.FunctionNode {

/**
 * Index of the rule child, the only case handled by getChild, getChildLazy and isChildDecorable.
 */
public final static int i_absRule = 0;

/**
 * Every per-local table below has this length, so any key passed to getLocal or the other local
 * accessors must be below it.
 */
public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_dropHeadPattern;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // One slot per inherited attribute of AbstractMatchRule for child 0; the slots start as null
    // here.
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.patternmatching.NAbstractMatchRule.num_inh_attrs];
  }
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public final static int[] childInhContextTypeVars = new int[] {-1};
public final static int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either the unevaluated argument or, once getChild_absRule has run, the forced rule.
   */
  private Object child_absRule; 

public PdropHeadPattern(final Object c_absRule) {
  super();
  this.child_absRule = c_absRule;
}

/**
 * Forces the child with Util.demand and stores the result back in the field. Later calls and
 * getChildLazy then get the evaluated rule instead of forcing a thunk again.
 */
public final silver.compiler.extension.patternmatching.NAbstractMatchRule getChild_absRule() {
  final silver.compiler.extension.patternmatching.NAbstractMatchRule result = (silver.compiler.extension.patternmatching.NAbstractMatchRule) Util.demand(this.child_absRule); 
  this.child_absRule = result;
  return result;
}

/**
 * Only index 0 exists and it is decorable, which is what lets invoke read it through
 * childDecorated(0).
 */
@Override
public final boolean isChildDecorable(final int index) {
  switch (index) {
    case 0: return true;
    default: return false;
  }
}

/**
 * An out-of-range index gives null rather than an exception.
 */
@Override
public final Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild_absRule();
    default: return null;
  }
}

@Override
public final Object getChildLazy(final int index) {
  switch (index) {
    case 0: return this.child_absRule;
    default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public final Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

/**
 * The local accessors below index the static tables directly, so a key at or above num_local_attrs
 * throws ArrayIndexOutOfBoundsException.
 */
@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return this.localInheritedAttributes[key];
}

@Override
public final Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
}

@Override
public final boolean isLocalDecorable(final int key) {
  return this.localDecorable[key];
}

@Override
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public final Lazy getLocalDecSite(final int key) {
  return this.localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public final String getName() {
  return "silver:compiler:extension:patternmatching:dropHeadPattern";
}

/**
 * Wraps the argument in a fresh node, decorates it and forces the whole thunk chain, so the new
 * rule is computed before returning. Any Throwable raised along the way is rethrown as a
 * TraceException naming this function.
 */
public static silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final common.OriginContext originCtx, final Object c_absRule) {
try {
  // Decorating first lets the rule be fetched as a decorated child, which the match below needs in
  // order to inspect its constructor and read its children.
  final DecoratedNode context = (new PdropHeadPattern(c_absRule)).decorate(originCtx);
  return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    // matchExpr is shared by the match and by the fallback, so the decorated rule is fetched once.
    final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
      return (DecoratedNode)context.childDecorated(0);
    }});
    return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    // matchFail is the fallback for every case that cannot be shortened. Forcing it undecorates
    // the input rule and duplicates it, so such rules come back unchanged in content.
    final Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> matchFail = new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
      return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {  
      return (silver.compiler.extension.patternmatching.NAbstractMatchRule) Util.<silver.compiler.extension.patternmatching.NAbstractMatchRule>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter(
          "Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1242:9\n")));
      }});
  return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
                  final Thunk<DecoratedNode> r = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return (DecoratedNode)matchExpr.eval();
              }});
            // The rule is undecorated before duplicate is called, so the copy is a plain term
            // built under this call's origin context.
            return (silver.compiler.extension.patternmatching.NAbstractMatchRule) ((Tracked) ((DecoratedNode) r.eval()).undecorate()).duplicate(originCtx); 
        }})).eval();
      }})).eval();
      }});
    // Matches the decorated rule against matchRule. The loop lets a rule that forwards to a
    // matchRule be matched through its forward.
    return new PatternLazy<DecoratedNode, silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
      while (true) {
        final DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
        final Node scrutineeNode = scrutinee.getNode();
        // For a matchRule, child 0 is the pattern list and child 1 the optional condition, both
        // read as-is. Child 2 is the expression, read decorated so it can be undecorated when the
        // new rule is built.
        if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PmatchRule) {
          final Thunk<ConsCell> list = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
                 return (ConsCell)scrutinee.childAsIs(0); 
              }});
          final Thunk<silver.core.NMaybe> condChild = new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { 
                 return (silver.core.NMaybe)scrutinee.childAsIs(1); 
              }});
          final Thunk<DecoratedNode> eChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
                 return (DecoratedNode)scrutinee.childDecorated(2); 
              }});
          return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    // matchFail2 to matchFail5 each delegate to the one before, so a failure at any nesting level
    // ends in matchFail.
    final Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> matchFail2 = new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
      return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail.eval();
            }});
            // Inner match on the pattern list itself.
            return new PatternLazy<ConsCell, silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval(final DecoratedNode context, final ConsCell scrutineeIter) {
              final ConsCell scrutinee = scrutineeIter;
              // A non-empty list splits into head and tail; an empty list drops to matchFail2 and
              // returns a copy of the input. For example, patterns [p1, p2] become [p2], [p1]
              // becomes [], and [] stays [].
              if (!(scrutineeIter.nil())) {
    final Thunk<DecoratedNode> headPat = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
      return (DecoratedNode)scrutinee.head();
    }});
    final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return scrutinee.tail();
    }});
    return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    final Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> matchFail3 = new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
      return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail2.eval();
    }});
    return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    final Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> matchFail4 = new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
      return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail3.eval();
    }});
    return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    final Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> matchFail5 = new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
      return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail4.eval();
    }});
    return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {  
      return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail5.eval();
      }});
  return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
                  final Thunk<DecoratedNode> e = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return (DecoratedNode)eChild.eval();
              }});
            return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
                  final Thunk<silver.core.NMaybe> cond = new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
                return (silver.core.NMaybe)condChild.eval();
              }});
            return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
                  final Thunk<ConsCell> restPat = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                return (ConsCell)tail.eval();
              }});
            return ((Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>)new Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {  
      return (DecoratedNode)headPat.eval();
      }});
  // Builds the result from the tail, the unchanged condition and the expression.
  // transformUndecorate turns the decorated expression back into a term for the constructor. The
  // head is left out of the new rule, which is what removes it.
  return new silver.compiler.extension.patternmatching.PmatchRule(originCtx.makeNewConstructionOrigin(true), false, restPat, cond, Thunk.<DecoratedNode>transformUndecorate(e, originCtx) );
        }})).eval();
      }})).eval();
      }})).eval();
      }})).eval();
      }})).eval();
      }})).eval();
      }})).eval();
      }})).eval();
              }
              return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail2.eval();
            }}.<DecoratedNode, ConsCell>eval(context, ((ConsCell) list.eval()));
          }})).eval();
        }
        // Not a matchRule: move on to its forward if there is one, otherwise fall back to the
        // copy. This check keeps the loop from asking a node with no forward for one.
        if (!(scrutineeIter.getNode().hasForward())) {
           return (silver.compiler.extension.patternmatching.NAbstractMatchRule) matchFail.eval();
        }
        // Continues the loop one forward step further along the chain.
        scrutineeIter = scrutineeIter.forward();
      }
    }}.<DecoratedNode, DecoratedNode>eval(context, ((DecoratedNode) matchExpr.eval()));
      }})).eval();
      }})).eval();
} catch (final Throwable t) {
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:dropHeadPattern", t);
}
}

/**
 * Lets generic code call this function with an argument array. Only children[0] is read and
 * annotations are ignored.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> {

public final silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return PdropHeadPattern.invoke(originCtx, children[0]);
}

@Override
public final common.AppTypeRep getType() {
  // Encodes the type AbstractMatchRule to AbstractMatchRule as a one-argument function type
  // applied first to the argument type, then to the result type.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
}

@Override
public final String toString() {
  return "silver:compiler:extension:patternmatching:dropHeadPattern";
}

}

/**
 * Shared factory instance for callers that need this function as a value.
 */
public static final NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> factory = new Factory();

}
