/*
 * Computes a Maybe result for a type by following forwards until a nonterminal type appears, then
 * asking the flow environment for that nonterminal's non-forwarding productions. invoke wraps its
 * three arguments in a node and decorates it, then evaluates nested thunks and PatternLazy
 * matches. Each failed match falls back through the thunk of the enclosing match, so every failure
 * path ends in Pnothing. Perror is reached only when the nonterminal type's second child is an
 * empty list and exactly one non-forwarding production is found. Factory exposes the same call for
 * callers that pass children as an array.
 */
package silver.compiler.extension.records;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PgetNonforwardingProds;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnothing;

/**
 * Function node with three children (type, env, flowEnv); its attribute tables are static and
 * shared by every instance.
 */
public final class PprodNameIfRecordLike extends FunctionNode {
/**
 * Child indices; getChild, getChildLazy and childDecorated all use these same positions.
 */
public static final int i_type = 0;
public static final int i_env = 1;
public static final int i_flowEnv = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_prodNameIfRecordLike;
  public static final String[] occurs_local = new String[PprodNameIfRecordLike.num_local_attrs];
  /**
   * One inherited-attribute array per child; a slot is null where the child gets no inherited
   * attributes here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PprodNameIfRecordLike.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PprodNameIfRecordLike.num_local_attrs][];
  /**
   * -1 for each of the three children, meaning no child's inherited context is tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PprodNameIfRecordLike.num_local_attrs];static  {
  // Only children 0 and 2 get arrays, sized by their nonterminal's inherited attribute count; slot
  // 1 stays null because env arrives already decorated.
  childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NFlowEnv.num_inh_attrs];

  }
  
  /**
   * Each field holds either a thunk or the value it produced; the getters below replace the thunk
   * once it has been forced.
   */
  private Object child_type;
  private Object child_env;
  private Object child_flowEnv;
  public PprodNameIfRecordLike(final Object c_type, final Object c_env, final Object c_flowEnv) {
    super();
    this.child_type = c_type;
    this.child_env = c_env;
    this.child_flowEnv = c_flowEnv;
  }

  

  
  /**
   * Util.demand forces the stored value and writes it back to the field, so later calls skip
   * re-evaluation.
   */
  public final NType getChild_type() {
    NType undecorated = (NType) Util.demand(child_type);
    child_type = undecorated;
    return undecorated;
  }
  public final DecoratedNode getChild_env() {
    DecoratedNode decorated = (DecoratedNode) Util.demand(child_env);
    child_env = decorated;
    return decorated;
  }
  public final NFlowEnv getChild_flowEnv() {
    NFlowEnv undecorated = (NFlowEnv) Util.demand(child_flowEnv);
    child_flowEnv = undecorated;
    return undecorated;
  }

  /**
   * Forces the child; any index other than 0 to 2 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_type();
      case 1: return getChild_env();
      case 2: return getChild_flowEnv();
      default: return null;
    }
  }

  /**
   * Returns the child as stored, which may still be an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_type;
      case 1: return child_env;
      case 2: return child_flowEnv;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Indexes the static tables directly, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return PprodNameIfRecordLike.localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return PprodNameIfRecordLike.childInheritedAttributes[index];
  }
  public Lazy getLocal(final int index) {
    return PprodNameIfRecordLike.localAttributes[index];
  }

  public final int getNumberOfLocalAttrs() {
    return PprodNameIfRecordLike.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PprodNameIfRecordLike.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:records:prodNameIfRecordLike";
  }
  /**
   * Decorates a fresh node first, so childDecorated can supply the children's inherited
   * attributes; all later work happens inside thunks evaluated before returning.
   */
  public static NMaybe invoke(
      OriginContext originCtx, final Object c_type, final Object c_env, final Object c_flowEnv) {
  try {
    final DecoratedNode context = (new PprodNameIfRecordLike(c_type, c_env, c_flowEnv)).decorate(originCtx);
    return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
    public final NMaybe eval() {
// Decorated type child, the scrutinee of the outermost match.
final Thunk<DecoratedNode> typeNode = 
      (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
    return context.childDecorated(PprodNameIfRecordLike.i_type);}}));
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
// Outer fallback: whenever a deeper match fails, control returns through here and the result is
// Pnothing.
final Thunk<NMaybe> failOuter = 
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return
Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:records Records.sv.md:411:4\n")));}});
return new Pnothing();}})).eval();}}));
return (new PatternLazy<DecoratedNode, NMaybe>() {
      public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Follow forwards until the type is a nonterminal type
while (true) {
	final DecoratedNode scrutinee = scrutineeIter;
	final Node scrutineeNode = scrutinee.undecorate();
	// Children 0 and 1 of a nonterminal type are read as its name and a list, without forcing them
	// here.
	if (scrutineeNode instanceof PnonterminalType) {

final Thunk<StringCatter> ntNameField = 
      (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          
      public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}}));
final Thunk<ConsCell> prods = 
      (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          
      public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}}));
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          
      public final Boolean eval() {
return (Boolean)scrutinee.childAsIs(2);
}});
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
// Chains fallbacks, so a failure at the list level resolves to failOuter.
final Thunk<NMaybe> failNonTerminal = 
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return failOuter.eval();}}));
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
final Thunk<NMaybe> failProds = 
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return failNonTerminal.eval();}}));
return (new PatternLazy<ConsCell, NMaybe>() {
      public final NMaybe eval(final DecoratedNode context, ConsCell scrutineeIter) {

	final ConsCell scrutinee = scrutineeIter;
	// Only an empty list continues; a non-empty list falls to failProds and yields Pnothing.
	if (scrutinee.nil()) {

return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return failProds.eval();}});
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
final Thunk<StringCatter> ntName = 
      (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          
      public final StringCatter eval() {
return ntNameField.eval();}}));
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
// Passes the nonterminal name and the undecorated flowEnv child to PgetNonforwardingProds, which
// returns a list of production names.
final Thunk<ConsCell> nonforwardingProds = 
      (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          
      public final ConsCell eval() {
return PgetNonforwardingProds.invoke(originCtx, ntName, Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(PprodNameIfRecordLike.i_flowEnv)));}}));
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
// Fallback for both inner list matches; it returns Pnothing.
final Thunk<NMaybe> failProdsList = 
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return
Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:records Records.sv.md:413:8\n")));}});
return new Pnothing();}})).eval();}}));
return (new PatternLazy<ConsCell, NMaybe>() {
      public final NMaybe eval(DecoratedNode context, ConsCell scrutineeIter) {

	final ConsCell scrutinee = scrutineeIter;
	// A non-empty list is split into its head name and its tail.
	if (!scrutineeIter.nil()) {

final Thunk<StringCatter> prodNameHead = 
      (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          
      public final StringCatter eval() {
return (StringCatter)scrutinee.head();}}));
final Thunk<ConsCell> prodsTail = 
      (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          
      public final ConsCell eval() {
return scrutinee.tail();}}));
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
final Thunk<NMaybe> failProdsOne = 
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return failProdsList.eval();}}));
return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
final Thunk<NMaybe> failProdsMore = 
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
return failProdsOne.eval();}}));
return (new PatternLazy<ConsCell, NMaybe>() {
      public final NMaybe eval(DecoratedNode context, ConsCell scrutineeIter) {

	final ConsCell scrutinee = scrutineeIter;
	// An empty tail means exactly one non-forwarding production. For example, the list [p] reaches
	// the Perror call, while [p, q] fails here and yields Pnothing.
	if (scrutinee.nil()) {

return
      (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
final Thunk<StringCatter> prodName = 
      (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
          
      public final StringCatter eval() {
return prodNameHead.eval();}}));
// Builds the message with the String semigroup's append, putting a fixed prefix before the
// production name. The thunk defers building the message until Perror forces it.
return
Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, 
new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("TODO: "), prodName}, null);}})));}})).eval();}
// Tail not empty: more than one production, so the chain failProdsMore, failProdsOne,
// failProdsList returns Pnothing.
return failProdsMore.eval();}}).eval(context, prodsTail.<ConsCell>eval());}})).eval();}})).eval();}
// No non-forwarding productions at all: returns Pnothing through failProdsList.
return failProdsList.eval();}}).eval(context, nonforwardingProds.<ConsCell>eval());}})).eval();}})).eval();}})).eval();}})).eval();}
// The nonterminal type's second child was non-empty: falls through failProds to failOuter, giving
// Pnothing.
return failProds.eval();}}).eval(context, prods.<ConsCell>eval());}})).eval();}})).eval();
	}
	// A type that is neither a nonterminal type nor forwarding ends the loop with Pnothing.
	if (!scrutineeIter.undecorate().hasForward()) {
		return failOuter.eval();
	}
	// Replaces the scrutinee with its forward and retries the match.
	scrutineeIter = scrutineeIter.forward();
}
}}).eval(context, typeNode.<DecoratedNode>eval());}})).eval();}})).eval();}
    catch(Throwable t) {
      // Any failure during evaluation, including the one raised by Perror, is rethrown wrapped
      // with this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:records:prodNameIfRecordLike", t);
    }
  }
  /**
   * Lets callers invoke the function with children passed as an array; annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NMaybe> {

    public Factory() {}

    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must be in the order type, env, flowEnv.
      return PprodNameIfRecordLike.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried type: Type, then decorated Env, then FlowEnv, returning Maybe QName.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:core:QName")));
    }
    public final String toString() {
      return "silver:compiler:extension:records:prodNameIfRecordLike";
    }
  }
  /**
   * Single shared factory instance for this function.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

}
