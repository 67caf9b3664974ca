/*
 * Implements the deque reverse function as a one-child function node whose static invoke does the
 * work. invoke wraps the argument in a new Preverse, decorates it, and pattern-matches the
 * decorated child against the Pdeque production. It follows forwards until a Pdeque is found, then
 * builds a new Pdeque with its two count/list pairs swapped. If no Pdeque is reached, it returns
 * an error value, and any throwable is rethrown as a trace exception naming the function. The
 * nested Factory lets the runtime call the same function through the generic node-factory
 * interface and reports its polymorphic type.
 */
package silver.util.deque;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Perror;

public final class Preverse extends common.FunctionNode {
    /**
     * Index of the single child, the deque argument; it matches case 0 in getChild and
     * getChildLazy.
     */
    public static final int i_q = 0;


    
  /**
   * This count sizes occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars, so every key passed to the local accessors must be below it.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_util_deque_reverse;
  public final static String[] occurs_local = new String[num_local_attrs];
  
	public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = new int[]{-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public final static common.NodeFactory<? extends silver.util.deque.NDeque> factory;
	static {
		
	// Child 0 gets one slot per inherited attribute of NDeque; this class never assigns entries,
	// so they stay null.
	childInheritedAttributes[0] = new common.Lazy[silver.util.deque.NDeque.num_inh_attrs];
	factory = new Factory();
	}
	
private Object child_q;
public final silver.util.deque.NDeque getChild_q() {
  // Util.demand forces whatever the constructor stored and writes the result back, so later calls
  // return the already evaluated deque; the cast fails if the value is not an NDeque.
  return (silver.util.deque.NDeque) (child_q = Util.demand(child_q));
}
public Object getChild(final int index) {
switch(index) {
        case 0: return getChild_q();
        default: return null;
      }
      }

/**
 * Returns the stored value without forcing it, so callers may receive an unevaluated thunk.
 */
public Object getChildLazy(final int index) {
switch(index) {
        case 0: return child_q;
        default: return null;
      }
      }

public final int getNumberOfChildren() {
    return  1;
   }

public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  
  
/**
 * The argument is kept as given, possibly unevaluated, and is only forced when the child is
 * demanded.
 */
public Preverse(final Object c_q) {

    super();

    

    this.child_q = c_q;

    
    
  }
public String getName() {
    return "silver:util:deque:reverse";
  }

public static silver.util.deque.NDeque invoke(final common.OriginContext originCtx, final Object c_q) {
    try {
    // Decorating supplies the DecoratedNode whose child 0 becomes the match scrutinee.
    final common.DecoratedNode context = (new Preverse(c_q)).decorate(originCtx);
return (silver.util.deque.NDeque)new Thunk<silver.util.deque.NDeque>(new Thunk.Evaluable<silver.util.deque.NDeque>() {
                  public final silver.util.deque.NDeque eval() {
                  /*MATCH START*/final Thunk<common.DecoratedNode> currMatch= new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                  public final common.DecoratedNode eval() {
                    return context.childDecorated(0);}});
                  // Each pass tests the current scrutinee; a non-Pdeque node is replaced by its
                  // forward, so a deque defined through forwarding still matches once it reaches a
                  // Pdeque.
                  return new common.PatternLazy<common.DecoratedNode, silver.util.deque.NDeque>() {public final silver.util.deque.NDeque eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {while(true) {final common.DecoratedNode scrutinee = scrutineeIter;
                  final common.Node scrutineeNode = scrutinee.undecorate();
                  // A Pdeque has four children, in order Integer, ConsCell, Integer, ConsCell;
                  // childAsIs reads them without decorating them.
                  if(scrutineeNode instanceof silver.util.deque.Pdeque) {

                  final Thunk<Integer> ln = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                        public final Integer eval() {
                          return ((Integer)scrutinee.childAsIs(0));
                          }});
                  final Thunk<ConsCell> l = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return ((ConsCell)scrutinee.childAsIs(1));
                          }});
                  final Thunk<Integer> rn = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                        public final Integer eval() {
                          return ((Integer)scrutinee.childAsIs(2));
                          }});
                  final Thunk<ConsCell> r = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return ((ConsCell)scrutinee.childAsIs(3));
                          }});
                  // The chain of nested thunks is evaluated immediately, binding rOut, rnOut, lOut
                  // and lnOut in turn; each only delegates, so the original children are read only
                  // when the new node demands them.
                  return (silver.util.deque.NDeque)new Thunk<silver.util.deque.NDeque>(new Thunk.Evaluable<silver.util.deque.NDeque>() {
                        public final silver.util.deque.NDeque eval() {

                        final Thunk<ConsCell> rOut = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return r.eval();
                                }});
                        return (silver.util.deque.NDeque)new Thunk<silver.util.deque.NDeque>(new Thunk.Evaluable<silver.util.deque.NDeque>() {
                              public final silver.util.deque.NDeque eval() {

                              final Thunk<Integer> rnOut = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                    public final Integer eval() {
                                      return rn.eval();
                                      }});
                              return (silver.util.deque.NDeque)new Thunk<silver.util.deque.NDeque>(new Thunk.Evaluable<silver.util.deque.NDeque>() {
                                    public final silver.util.deque.NDeque eval() {

                                    final Thunk<ConsCell> lOut = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return l.eval();
                                            }});
                                    return (silver.util.deque.NDeque)new Thunk<silver.util.deque.NDeque>(new Thunk.Evaluable<silver.util.deque.NDeque>() {
                                          public final silver.util.deque.NDeque eval() {

                                          final Thunk<Integer> lnOut = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                public final Integer eval() {
                                                  return ln.eval();
                                                  }});
                                          // The two count/list pairs change places: for example,
                                          // deque(2, [a,b], 1, [c]) becomes deque(1, [c], 2,
                                          // [a,b]).
                                          return new silver.util.deque.Pdeque(rnOut, rOut, lnOut, lOut);
                                          }}).eval();
                                    }}).eval();
                              }}).eval();
                        }}).eval();
                  }
                  // Reached only when the chain ends without a Pdeque; the function then returns
                  // whatever Perror.invoke yields for this message.
                  if(!scrutineeIter.undecorate().hasForward()) { return (silver.util.deque.NDeque)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:util:deque Deque.sv:73:9\n"));}
                  else{ scrutineeIter = scrutineeIter.forward(); }
                  }}}.eval(context, currMatch.eval()); /*MATCH END*/
                  }}).eval();

    } catch (Throwable t) {
       // Every throwable from matching, casting or Perror is wrapped here with the function name,
       // keeping the original as the cause.
       throw new common.exceptions.TraceException("Error while evaluating function silver:util:deque:reverse", t);
    }
  }
  

  
  /**
   * Used for generic calls through the static factory field, with children passed positionally in
   * an array.
   */
  public static final class Factory extends common.NodeFactory<silver.util.deque.NDeque> {
  
  public final silver.util.deque.NDeque invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotationValues) {
    // Only children[0] is used, and annotationValues is ignored, so extra array entries have no
    // effect.
    return Preverse.invoke(originCtx, children[0]);
    
  }

  public final common.AppTypeRep getType() {
      // The parameter and the result share one fresh type variable, so the type reads Deque a ->
      // Deque a and the element type is kept.
      common.VarTypeRep x0_0 = new common.VarTypeRep();
return new common.AppTypeRep(
        new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), x0_0)),
        new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), x0_0));
	 
  }

	/**
	 * Returns the same qualified name that getName reports.
	 */
	public final String toString() {
		return "silver:util:deque:reverse";
	}



  }

 

  
}
