/*
 * Implements the consDoBody node of a do block: a binding b followed by the remaining body rest.
 * It also holds the attribute equations that analyse and rewrite such bodies, and the hooks the
 * runtime uses to build, copy, undecorate and reify the node. Synthesized values (unparse text,
 * free variables, applicative pieces, recursive bindings and several rewritten bodies) are
 * combined from b and rest, while boundVarEnv, allBoundVars, recVars, recRes and transformIn flow
 * down to the children. transform turns the body into a single map/ap chain when isApplicative
 * holds and otherwise lets b wrap the transform of rest, and mdoTransform packs each run of
 * bindings that refer to later-bound variables into an mfix call over nested pairs, unpacking the
 * pair with let bindings inside and after the call. The equation tables are static, shared by
 * every instance, and stay empty until initProductionAttributeDefinitions fills them.
 */
package silver.compiler.extension.do_notation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance stores only its two children, its origin info and its uniqueness flag. Every
 * attribute equation lives in the static tables below, shared by all instances and indexed by
 * attribute numbers from Init. Decoration supplies the per-node context that each equation reads,
 * so one Lazy object serves every consDoBody node.
 */
public final class PconsDoBody extends NDoBody  {
 /**
  * Child positions: b is 0 and rest is 1. The switches below, the childInheritedAttributes rows
  * and every childDecorated call in the equations use these same positions as literal numbers, so
  * they must stay in step with childNames and childTypes.
  */
 public static final int i_b = 0;
 public static final int i_rest = 1;
 public static final String[] childNames = {"b","rest"};

 /**
  * Full nonterminal names of the children, in the same order as childNames; the Prodleton returns
  * both arrays, and reify checks each child against the same two types.
  */
 public static final String[] childTypes = {"silver:compiler:extension:do_notation:DoBinding","silver:compiler:extension:do_notation:DoBody"};

 /**
  * Count of local attributes, taken from Init; it sizes every per-local table that follows.
  * Entries are addressed by Init constants rather than by position in this class, so this count
  * and those constants have to agree.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_consDoBody;
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * Synthesized equations indexed by the DoBody attribute numbers from Init. getSynthesized hands
  * out entries directly, so an attribute with no equation in this class reads as null.
  */
 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
 /**
  * One row of inherited equations per child. initProductionAttributeDefinitions fills only some
  * slots: transformIn in b's row, and boundVarEnv, allBoundVars, recVars and recRes in rest's row;
  * every other slot keeps Java's default null.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
 static {
  // Each row is sized by the inherited-attribute count of that child's nonterminal, because child
  // 0 is a DoBinding and child 1 a DoBody, and each row is indexed by that nonterminal's own
  // attribute numbers.
  childInheritedAttributes[0] = new common.Lazy[NDoBinding.num_inh_attrs];
  childInheritedAttributes[1] = new common.Lazy[NDoBody.num_inh_attrs];
 }public static final boolean[] localDecorable = new boolean[num_local_attrs];
 /**
  * Equations for the five locals set in initProductionAttributeDefinitions: newRecVars,
  * allRecVars, recVarName, recVarType and wrapUnpackRecBindings. Other equations read them through
  * localAsIsLazy or localAsIs, never by calling the equations directly.
  */
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
 /**
  * Sized for the DoBody inherited attributes and returned by getForwardInheritedAttributes;
  * hasForward reports that this production does not forward.
  */
 public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
	-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 /**
  * Holds either a value not yet evaluated or, once getChild_b has run, the demanded DoBinding
  * itself; the same holds for child_rest with getChild_rest.
  */
 private Object child_b;
 private Object child_rest;

 /**
  * Every other constructor funnels here. origin may be null, which is what the constructors
  * without an origin parameter pass; isUniqueInvocation goes to the superclass unchanged.
  */
 public PconsDoBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_b, final Object child_rest) {
  super(origin, isUniqueInvocation);
  this.child_b = child_b;
  this.child_rest = child_rest;
 }

 /**
  * Passes false for isUniqueInvocation. evalUndecorate and the Factory build nodes through this
  * form.
  */
 public PconsDoBody(final NOriginInfo origin, final Object child_b, final Object child_rest) {
  this(origin, false, child_b, child_rest);
 }

 public PconsDoBody(final boolean isUniqueInvocation, final Object child_b, final Object child_rest) {
  this(null, isUniqueInvocation, child_b, child_rest);
 }

 /**
  * Builds a node with a null origin and isUniqueInvocation false, by way of the three-argument
  * constructor; constructDirect uses this form.
  */
 public PconsDoBody(final Object child_b, final Object child_rest) {
  this(null, child_b, child_rest);
 }

 /**
  * Forces child b with common.Util.demand and stores the result back in the field, so later calls
  * skip the demand and getChildLazy then returns the evaluated node. If the demanded value is not
  * a DoBinding, the cast throws ClassCastException.
  */
 @SuppressWarnings("unchecked")
 public final NDoBinding getChild_b() {
  NDoBinding result = (NDoBinding) common.Util.demand(child_b);
  child_b = result;
  return result;
 }

 /**
  * Same caching as getChild_b for the rest child, with the result cast to DoBody.
  */
 @SuppressWarnings("unchecked")
 public final NDoBody getChild_rest() {
  NDoBody result = (NDoBody) common.Util.demand(child_rest);
  child_rest = result;
  return result;
 }

 /**
  * Both children are decorable; any other index answers false.
  */
 public boolean isChildDecorable(final int index) {
  switch(index) {
   case 0: return true;
   case 1: return true;
   default: return false;
  }
 }

 /**
  * Forces the child at the index, with the caching of getChild_b and getChild_rest; an index other
  * than 0 or 1 yields null rather than an exception.
  */
 public Object getChild(final int index) {
  switch(index) {
   case 0: return getChild_b();
   case 1: return getChild_rest();
   default: return null;
  }
 }

 /**
  * Returns the stored child without forcing it. That may be a thunk or, after getChild_b or
  * getChild_rest has run, the evaluated node; an unknown index yields null.
  */
 public Object getChildLazy(final int index) {
  switch(index) {
   case 0: return child_b;
   case 1: return child_rest;
   default: return null;
  }
 }

 /**
  * Every index, 0 and 1 included, falls to the default branch, so no child of this production
  * reports a decoration site.
  */
 public common.Lazy getChildDecSite(final int index) {
  switch(index) {
   default: return null;
  }
 }

 /**
  * Fixed at 2 to match childNames, childTypes and the Prodleton's getChildCount.
  */
 public final int getNumberOfChildren() {
  return 2;
 }

 /**
  * Looks up the shared equation table. An index outside the array throws
  * ArrayIndexOutOfBoundsException; an index with no equation in this class yields null.
  */
 public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
 }

 public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
 }

 public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
 }

 /**
  * Rebuilds an undecorated node from a decorated one. It keeps this node's origin and takes each
  * child as context.childUndecoratedLazy, so neither child is forced here. The three-argument
  * constructor sets isUniqueInvocation to false.
  */
 public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsDoBody(this.origin,
			context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1));
 }

 /**
  * All attributes come from the equations in this class, so evalForward throws a
  * SilverInternalError if anything asks for a forward anyway.
  */
 public boolean hasForward() {
  return false;
 }

 public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:consDoBody erroneously claimed to forward");
 }

 public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }

 /**
  * The local-attribute accessors below index the static per-local tables with an Init local
  * number; a key outside num_local_attrs throws ArrayIndexOutOfBoundsException.
  */
 public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
 }

 public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
 }

 public common.Lazy getLocal(final int key) {
  return localAttributes[key];
 }

 public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
 }

 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }
 /**
  * Reads occurs_local by the same Init local number.
  */
 public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
 }

 /**
  * The full production name; Prodleton.getName and Factory.toString return the same string.
  */
 public String getName() {
  return "silver:compiler:extension:do_notation:consDoBody";
 }

 /**
  * Deep copy with fresh origin info. With a redex, the new origin records both this node and the
  * redex; without one, it records this node only. Both children are duplicated with a null redex,
  * so only the root of the copy links to the redex while notes reach every level. isUnique carries
  * over.
  */
 public NDoBody duplicate(common.Node redex, common.ConsCell notes) {
  NOriginInfo oi;
  if (redex != null) {
   oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
   oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // getChild_b and getChild_rest force both children before copying, so duplicate evaluates any
  // pending child thunks and caches them in this node as well.
  return new PconsDoBody(oi, this.isUnique, this.getChild_b().duplicate(null, notes), this.getChild_rest().duplicate(null, notes));
 }

 /**
  * Swaps only the origin info. The new node reuses the stored child objects as they are, forced or
  * not, and keeps isUnique.
  */
 public NDoBody updateOriginInfo(NOriginInfo oi) {
  return new PconsDoBody(oi, this.isUnique, this.child_b, this.child_rest);
 }

 /**
  * Reports the DoBody type with no type arguments, the same type that reify unifies against.
  */
 @Override
 public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
 }

 /**
  * Fills the shared equation tables. Each entry is a Lazy whose eval gets the decorated node as
  * context: childDecorated(i) reads decorated child i, the Lazy variants pass deferred references,
  * and inherited or contextInheritedLazy read what the parent supplied. Nothing is computed until
  * an attribute is demanded, so the order of these assignments does not set evaluation order.
  */
 static void initProductionAttributeDefinitions() {
  // unparse joins b's text and rest's text with one space, so texts "A" and "B" give "A B". The
  // casts require both children to produce StringCatter values.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	new common.StringCatter(
		(common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding),
		new common.StringCatter(
			new common.StringCatter(" "),
			(common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody)));
   }
   // Each equation also reports a fixed source span for itself as a Ploc; every later
   // getSourceLocation follows the same pattern.
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 108, 16, 108, 47, 3682, 3713);
   }
  };
  // bindingFreeVars is b.freeVars joined, by the Set Semigroup append, with rest's bindingFreeVars
  // minus the names b binds, since those names are bound for rest. Example: b.freeVars {y},
  // b.boundVars {x} and rest.bindingFreeVars {x, z} give {y} joined with ({x, z} − {x}), that is
  // {y, z}.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0)
		(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0())).getMember_append()))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding),
			new Thunk(new Thunk.Evaluable<Object>() {
				// The difference sits in a Thunk, so rest's bindingFreeVars and b's boundVars are
				// computed only when append demands its second argument.
				public final Object eval() {
					return 	silver.util.treeset.Pdifference.invoke(new common.OriginContext(context.getNode(), null),
					context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody),
					context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
					}
			})	}, null);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 109, 24, 109, 86, 3739, 3801);
   }
  };
  // isApplicative holds only when b is applicative, no variable b binds is free in rest, and rest
  // is applicative too. Example: b binds {x} and rest.bindingFreeVars is {y}, so the intersection
  // is empty and the answer rests on the two flags; if rest used x, the result is false. Because
  // rest must qualify as well, true here covers every binding from this node down.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// The && chain short-circuits left to right: when b is not applicative, neither the
		// intersection nor rest's isApplicative is evaluated, and an intersection that is not
		// empty stops before rest's flag.
		return 	((Boolean)context.childDecorated(0).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding)).booleanValue() &&	(silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.util.treeset.Pintersect.invoke(new common.OriginContext(context.getNode(), null),
			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding),
			context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody));
			}
		}))) && 
		(((Boolean)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue());
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 111, 4, 112, 22, 3829, 3933);
   }
  };
  // appBindings is b's list followed by rest's, joined by the list append of the Semigroup
  // instance built over Alt_List, so the order runs from this binding to the end of the body.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)
		(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append()))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding),			context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 113, 20, 113, 53, 3955, 3988);
   }
  };
  // appExprs is joined in the same b-then-rest order as appBindings. transform turns appBindings
  // into nested lambdas in that order and applies them to the expressions in the same order, so
  // the two lists are read as parallel sequences.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)
		(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append()))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding),			context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 114, 17, 114, 44, 4007, 4034);
   }
  };
  // appResult comes from rest alone, because the final result expression sits at the end of the
  // body and b adds nothing to it.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// rest's tree-valued attribute goes through attrAccessCopy on a context for this node
		// before it is handed on. transformIn, recRes, recBody and mdoTransform do the same
		// whenever a child's tree is passed along.
		return 	new common.OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody)));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 115, 18, 115, 32, 4054, 4068);
   }
  };
  // rest sees every variable bound so far: those bound by b plus everything bound before this
  // node. Example: boundVarEnv {a} and b.boundVars {x} give rest {a, x}. newRecVars subtracts this
  // environment to tell a backward reference from a forward one.
  childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	silver.util.treeset.Punion.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 117, 21, 117, 59, 4092, 4130);
   }
  };
  // allBoundVars describes the whole block and is the same set for every binding, so rest receives
  // the value this node inherited, unchanged.
  childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 118, 22, 118, 38, 4154, 4170);
   }
  };
  // b.transformIn is rest.transform, so the sequential translation is built from the end of the
  // body backwards: each binding receives the already-transformed remainder and wraps it.
  childInheritedAttributes[0][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	new common.OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody)));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 120, 18, 120, 32, 4191, 4205);
   }
  };
  // transform chooses between two translations. If this node's isApplicative holds, the body from
  // here down becomes one applicative chain built from appBindings, appExprs and appResult;
  // otherwise it is b.transform, which wraps rest.transform through transformIn. Example:
  // appBindings [x, y, z], appExprs [e1, e2, e3] and appResult r give
  // silver:core:ap(silver:core:ap(silver:core:map(\x -> \y -> \z -> r, e1), e2), e3).
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// Tests this node's own isApplicative rather than b's, so the chain is chosen only when
		// the whole remaining body qualifies.
		return 	common.Util.<Object>uncheckedCast(((Boolean)context.synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() ?
		silver.core.Pfoldl.invoke(new common.OriginContext(context.getNode(), null),
		new common.NodeFactory<NExpr>() {
			// Step function of the foldl: builds the call silver:core:ap(acc, next) by its
			// qualified name from the accumulated expression and the next expression.
			public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return 	silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(
				originCtx,
				new common.StringCatter("silver:core:ap"),
				new common.ConsCell(
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// args[0] is the accumulated expression and args[1] the next element of
						// appExprs; each is read lazily through a Thunk.
						return 	common.Util.demandIndex(args, 0);
					}
				}),
				new common.ConsCell(
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return 	common.Util.demandIndex(args, 1);
					}
				}),
				common.ConsCell.nil)));
			}
			// Reports the step's type as a two-argument function from Expr and Expr to Expr.
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
			}
			public final String toString() {
				return "lambda at silver:compiler:extension:do_notation:Syntax.sv:125:8";
			}
		},
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Seed of the foldl: silver:core:map applied to the lambda chain and the first of
				// appExprs.
				return 	silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null),
				new common.StringCatter("silver:core:map"),
				new common.ConsCell(
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// foldr over appBindings, starting from appResult, wraps one lambda per
						// binding around the body built so far, so the first binding becomes the
						// outermost parameter: [x, y] with result r gives \x -> (\y -> r).
						return 	common.Util.<Object>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null),
						new common.NodeFactory<NExpr>() {
							public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Each fold step builds a lambda whose parameter list holds
								// exactly one element, args[0], and whose body is args[1].
								return 	new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false,
								new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return 	common.Util.demandIndex(args, 0);
									}
								}),
								new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)),
								new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return 	common.Util.demandIndex(args, 1);
									}
								}));
							}
							public final common.TypeRep getType() {
								// Type of this step: a two-argument function from LambdaRHSElem
								// and Expr to Expr.
								return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
							}
							public final String toString() {
								return "lambda at silver:compiler:extension:do_notation:Syntax.sv:128:12";
							}
						},
						context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody),
						context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)));
					}
				}),
				new common.ConsCell(
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The head of appExprs is the expression mapped over; the expressions
						// after it go to foldl as the ap arguments.
						return 	common.Util.<Object>uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null),
						context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)));
					}
				}),
				common.ConsCell.nil)));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The tail of appExprs: every expression after the first, each added by one ap.
				return 	silver.core.Ptail.invoke(new common.OriginContext(context.getNode(), null),
				context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody));
			}
		}))
		:
		new common.OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(0).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding)))
		);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 122, 4, 134, 20, 4229, 4684);
   }
  };
  // newRecVars holds the free variables of b that some binding of the block binds but nothing
  // before b does, that is, forward references. Example: allBoundVars {x, y}, boundVarEnv {} and
  // b.freeVars {y, f} give ({y, f} ∩ {x, y}) − {} = {y}, so b refers ahead to y; names bound
  // outside the block, like f here, drop out at the intersection.
  localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_137_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	silver.util.treeset.Pdifference.invoke(new common.OriginContext(context.getNode(), null),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.util.treeset.Pintersect.invoke(new common.OriginContext(context.getNode(), null),
				context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding),
				context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody));
			}
		}),
		context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody)
		);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 138, 4, 138, 78, 4817, 4891);
   }
  };
  // allRecVars adds this node's forward references to the recursive variables still pending from
  // above, with the Set Semigroup append acting as union. Example: recVars {} and newRecVars {y}
  // give {y}; recVars {y} and newRecVars {z} give {y, z}.
  localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_140_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0)
		(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0())).getMember_append()))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody),			context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_137_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)	}, null);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 140, 37, 140, 62, 4995, 5020);
   }
  };
  // rest inherits the pending recursive variables minus those b binds, so the set shrinks as
  // bindings resolve them. Example: allRecVars {y} and b.boundVars {x} leave {y} for rest; at the
  // binding of y, rest gets {}. An empty set handed to rest marks b as the last binding of the
  // current recursive group.
  childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	silver.util.treeset.Pdifference.invoke(new common.OriginContext(context.getNode(), null),
		context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_140_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody),			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding)	);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 141, 17, 141, 55, 5039, 5077);
   }
  };
  // recBindings gathers b's entries, then rest's, but stops where the recursive group ends: when
  // rest's recVars is empty, rest contributes nothing. Example: if the two group bindings report
  // [("x", Tx)] and [("y", Ty)] and the second empties recVars, the first node yields [("x", Tx),
  // ("y", Ty)] and later bindings are left out.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)
		(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append()))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding),
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Reads the recVars this node hands to rest, through
					// childDecorated(1).inherited, to decide whether rest still lies inside the
					// group.
					return 	silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	context.childDecorated(1).inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
			}
		})).booleanValue()
		?
		common.ConsCell.nil
		:
		((common.ConsCell)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));
					}
			})	}, null);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 144, 4, 145, 61, 5104, 5182);
   }
  };
  // recRes is the closing statement of a recursive group: a final return of all group variables
  // nested in pairs. It is built only at the node that opens a group, where nothing is pending
  // from above and newRecVars is not empty. Everywhere else rest gets this node's inherited
  // recRes, so one value travels down through the whole group.
  childInheritedAttributes[1][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// Both tests look at sets: recVars {} with newRecVars {y} opens a group here; recVars {y}
		// does not, whatever newRecVars holds, because that node already sits inside a group.
		return 	silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() &&	(!silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_137_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)).booleanValue()) ?
		
		new PfinalReturnDoBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new Thunk(new Thunk.Evaluable<Object>() {
			// The return keyword's location is the parsed origin location of the ambient origin
			// when there is one, and bogusLoc otherwise; the same fromMaybe fallback positions
			// every keyword and punctuation token built in these equations.
			public final Object eval() {
				return 	new silver.compiler.definition.core.TReturn_kwd((new common.StringCatter("return")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			}))));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// foldr1 nests the group's variable expressions in silver:core:pair calls with
				// named fst and snd arguments, leaning right: [x, y, z] gives pair(fst=x,
				// snd=pair(fst=y, snd=z)), and a single variable stands alone. recVarType nests
				// the types the same way, so the returned value matches the declared tuple type.
				return 	common.Util.<Object>uncheckedCast(silver.core.Pfoldr1.invoke(new common.OriginContext(context.getNode(), null),
			new common.NodeFactory<NExpr>() {
				public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The pair call is spelled out as the qualified name silver:core:pair followed
					// by parenthesized annotation arguments fst and snd.
					return 	new silver.compiler.definition.core.PapplicationAnno(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Inside this lambda a token's fallback location is a fixed Ploc
							// rather than bogusLoc when the ambient origin has no parsed location.
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("silver")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 47, 152, 53, 5365, 5371), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					})),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TColon_t((new common.StringCatter(":")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 53, 152, 54, 5371, 5372), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("core")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 54, 152, 58, 5372, 5376), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					})),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TColon_t((new common.StringCatter(":")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 58, 152, 59, 5376, 5377), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("pair")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 59, 152, 63, 5377, 5381), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					})))))),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TLParen_t((new common.StringCatter("(")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 63, 152, 64, 5381, 5382), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PannoExpr(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("fst")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 64, 152, 67, 5382, 5385), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}))),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TEqual_t((new common.StringCatter("=")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 67, 152, 68, 5385, 5386), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The fold's first argument, args[0], becomes the fst argument of the
							// pair.
							return 	common.Util.demandIndex(args, 0);
						}
					})))),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TComma_t((new common.StringCatter(",")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 77, 152, 78, 5395, 5396), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PannoExpr(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("snd")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 79, 152, 82, 5397, 5400), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}))),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TEqual_t((new common.StringCatter("=")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 82, 152, 83, 5400, 5401), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The fold's second argument, args[1], becomes the snd argument, so
							// nested pairs grow in the snd position.
							return 	common.Util.demandIndex(args, 1);
						}
					})))),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TRParen_t((new common.StringCatter(")")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 152, 92, 152, 93, 5410, 5411), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}));
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:do_notation:Syntax.sv:152:10";
				}
			},
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Turns each recBindings entry into a variable reference named by its first
					// component, so ("x", Tx) becomes the expression x.
					return 	new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			new common.NodeFactory<NExpr>() {
				public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return 	new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	silver.compiler.metatranslation.PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The name string is the entry's first component, read through its fst
					// annotation.
					return 	common.Util.<Object>uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
				}
			}), new Ploc(false, (new common.StringCatter("Syntax.sv")), 153, 58, 153, 71, 5473, 5486));
						}
					})));
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:do_notation:Syntax.sv:153:14";
				}
			},
			context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);
				}
			})));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The semicolon that ends the final return statement.
				return 	new silver.compiler.definition.core.TSemi_t((new common.StringCatter(";")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}))
		:
		new common.OriginContext(context.getNode(), null).attrAccessCopy(((NDoBody)context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody)))
		;
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 148, 4, 155, 19, 5205, 5541);
   }
  };
  // recBody copies the bindings of a recursive group, from this node through the one after which
  // no recursive variable is pending, and ends with the group's recRes return. Each node keeps b
  // and, once its rest has no pending recVars, puts rest's recRes in place of going further.
  // Example: the group x <- f(y); y <- g(x) yields x <- f(y); y <- g(x); return pair(fst=x,
  // snd=y);.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// b goes into the new body in undecorated form, through transformUndecorate.
		return 	new PconsDoBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Reads rest's inherited recVars; an empty set means b was the last binding of the
				// group, so the return statement follows it.
				return 	(silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	context.childDecorated(1).inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
			}
		})).booleanValue())
		?
		new OriginContext(context.getNode(), null).attrAccessCopy(((NDoBody)context.childDecorated(1).inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody)))
		:
		new OriginContext(context.getNode(), null).attrAccessCopy(((NDoBody)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody)));
			}
		}));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 157, 16, 160, 22, 5560, 5650);
   }
  };
  // recVarName is "_rec_items_" followed by the integer from genInt, as a string. The bind target,
  // the mfix lambda's parameter and the tuple selections in wrapUnpackRecBindings all read this
  // one local rather than calling genInt themselves.
  localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	new common.StringCatter(
		new common.StringCatter("_rec_items_"),
		(common.StringCatter)((silver.core.Isilver_core_ConvertiblePrim_Integer)
		(new silver.core.Isilver_core_ConvertiblePrim_Integer())).getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return 	silver.core.PgenInt.invoke(new common.OriginContext(context.getNode(), null));
				}
			})	}, null));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 162, 29, 162, 64, 5682, 5717);
   }
  };
  // recVarType nests the types of the group's variables in silver:core:Pair with foldr1, matching
  // the value nesting in recRes: types [Tx, Ty, Tz] give Pair<Tx, Pair<Ty, Tz>>, and a single type
  // stands alone.
  localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_163_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		return 	common.Util.<Object>uncheckedCast(silver.core.Pfoldr1.invoke(new common.OriginContext(context.getNode(), null),
			new common.NodeFactory<NTypeExpr>() {
				public final NTypeExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Builds the type expression silver:core:Pair<args[0], args[1]> token by
					// token, from a qualified type name and a two-element type list.
					return 	new silver.compiler.definition.type.syntax.PappTypeExpr(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.type.syntax.PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("silver")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 26, 166, 32, 5838, 5844), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					})),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TColon_t((new common.StringCatter(":")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 32, 166, 33, 5844, 5845), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("core")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 33, 166, 37, 5845, 5849), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					})),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TColon_t((new common.StringCatter(":")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 37, 166, 38, 5849, 5850), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.core.PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TIdUpper_t((new common.StringCatter("Pair")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 38, 166, 42, 5850, 5854), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}))))),
					new silver.compiler.definition.type.syntax.PbTypeList(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TLT_t((new common.StringCatter("<")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 42, 166, 43, 5854, 5855), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					}),
					new silver.compiler.definition.type.syntax.PtypeListCons(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	common.Util.demandIndex(args, 0);
						}
					}),
					new silver.compiler.definition.type.syntax.PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	common.Util.demandIndex(args, 1);
						}
					}))),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 	new silver.compiler.definition.core.TGT_t((new common.StringCatter(">")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Ploc(false, (new common.StringCatter("Syntax.sv")), 166, 70, 166, 71, 5882, 5883), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
						}
					})));
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:do_notation:Syntax.sv:165:6";
				}
			},
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Takes the type, the snd component, of each recBindings entry through the
					// global snd function.
					return 	((silver.core.Isilver_core_Functor_List)
		(new silver.core.Isilver_core_Functor_List())).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{silver.core.Init.global_snd,
		context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
					}
			})));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 164, 4, 167, 32, 5767, 5919);
   }
  };
  // wrapUnpackRecBindings is a function from DoBody to DoBody that puts one let binding per group
  // variable in front of its argument, each reading its component out of the tuple variable.
  // Example: recBindings [("x", Tx), ("y", Ty)] and body B give let x :: Tx = select(tuple, 0 + 1,
  // 2); let y :: Ty = select(tuple, 1 + 1, 2); B.
  localAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_168_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// invokePartial fills foldr's argument positions 0 and 2, the cons factory and the list of
		// lets, and leaves position 1, the starting body, open; mdoTransform supplies that body
		// each time it calls the result.
		return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(silver.core.Pfoldr.factory))
		.invokePartial(new int[]{0, 2}, new Object[]{
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// PconsDoBody.factory is the fold step, so each let binding becomes the head
					// of a new consDoBody around the body built so far.
					return 	PconsDoBody.factory;
				}
			})	,
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// zipWith pairs each index from range with its recBindings entry; the lambda
					// receives the index as args[0] and the (name, type) pair as args[1].
					return 	silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null),
				new common.NodeFactory<NDoBinding>() {
					public final NDoBinding invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Builds a statement of the form let name :: type = selection;, taking the
						// name and type from the entry's two components.
						return 	new silver.compiler.extension.do_notation.PletDoBindingTy(originCtx.makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	new silver.compiler.modification.let_fix.TLet_kwd((new common.StringCatter("let")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PbogusLoc.invoke(originCtx);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.compiler.definition.core.Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The let's name comes from the first component of the entry in args[1].
					return 	common.Util.<Object>uncheckedCast(((Afst)common.Util.demandIndex(args, 1)).getAnno_silver_core_fst());
				}
			}));
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	new silver.compiler.extension.do_notation.TDoDoubleColon_t((new common.StringCatter("::")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PbogusLoc.invoke(originCtx);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The declared type is the entry's second component.
								return 	common.Util.<Object>uncheckedCast(((Asnd)common.Util.demandIndex(args, 1)).getAnno_silver_core_snd());
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	new silver.compiler.definition.core.TEqual_t((new common.StringCatter("=")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PbogusLoc.invoke(originCtx);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
							}
						}),
						new silver.compiler.extension.tuple.Pselect(originCtx.makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
						new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The selected tuple is the variable named by recVarName, the same
								// name the mfix lambda binds.
								return 	silver.compiler.metatranslation.PmakeName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Ploc(false, (new common.StringCatter("Syntax.sv")), 176, 33, 176, 50, 6191, 6208));
							}
						}))),
						Integer.valueOf(1),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The component position is the index plus one, so index 0 selects
								// the first component.
								return 	((Integer)common.Util.demandIndex(args, 0)).intValue() + 1;
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The length of recBindings goes to the selection next to the
								// position, matching the number of nested components built by
								// recRes.
								return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.core.Isilver_core_Length_List_a0)
		(new silver.core.Isilver_core_Length_List_a0())).getMember_length()))
		.invoke(originCtx, new Object[]{
			context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
							}
						})),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	new silver.compiler.definition.core.TSemi_t((new common.StringCatter(";")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PbogusLoc.invoke(originCtx);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return 	silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
							}
						}))));
							}
						}));
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:do_notation:Syntax.sv:173:8";
				}
			},
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// range starts at 0 with the length of recBindings as its bound, supplying the
					// indices that zipWith pairs with the entries.
					return 	silver.core.Prange.invoke(new common.OriginContext(context.getNode(), null), 0,
									new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((silver.core.Isilver_core_Length_List_a0)
		(new silver.core.Isilver_core_Length_List_a0())).getMember_length()))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
										}
									}));
				}
			}),
			context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));
					}
			})	}
		);
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 169, 4, 178, 25, 5978, 6322);
   }
  };
  // mdoTransform has three cases. With recursive variables pending from above, this binding
  // already belongs to a group an earlier node packed into mfix, so it is dropped and rest's
  // result is used. At a group start it emits tuple :: T <- mfix(\tuple :: T -> do { lets; recBody
  // });, then the same lets and rest's result. Otherwise it keeps b, undecorated, in front of
  // rest's mdoTransform.
  synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
   public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;

		// Example: for x <- f(y); y <- g(x); h(x, y) with allBoundVars {x, y}, the first node
		// opens a group since newRecVars is {y}; the second node inherits recVars {y} and is
		// dropped; the statement after it comes out behind the unpacking lets.
		return 	!silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() ?
		
		new OriginContext(context.getNode(), null).attrAccessCopy(((NDoBody)context.childDecorated(1).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)))
		:
		 (!silver.util.treeset.PisEmpty.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_137_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)).booleanValue()) ?
		new PconsDoBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new PbindDoBinding(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The bind target is a name built from recVarName and is typed with recVarType.
				return 	silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// This token and the other punctuation of the bind use the fromMaybe location
				// fallback with bogusLoc as the default.
				return 	new silver.compiler.extension.do_notation.TDoDoubleColon_t((new common.StringCatter("::")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_163_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The <- arrow makes the mfix call a monadic bind whose result is the tuple.
				return 	new TLArrow_t((new common.StringCatter("<-")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Calls mfix by its plain name with a single argument, a lambda over the tuple
				// variable.
				return 	new silver.compiler.definition.core.TIdLower_t((new common.StringCatter("mfix")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Syntax.sv")), 187, 10, 187, 14, 6564, 6568), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		})))),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	new silver.compiler.definition.core.TLParen_t((new common.StringCatter("(")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Syntax.sv")), 187, 14, 187, 15, 6568, 6569), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new silver.compiler.modification.lambda_fn.Plambda_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The lambda keyword; tokens of the mfix call fall back to fixed Plocs rather than
				// bogusLoc.
				return 	new silver.compiler.modification.lambda_fn.TLambda_kwd((new common.StringCatter("\\")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Syntax.sv")), 188, 12, 188, 13, 6582, 6583), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		new silver.compiler.modification.lambda_fn.PlambdaRHSCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The lambda parameter reuses recVarName and recVarType, so inside the lambda the
				// tuple has the same name and type as the outer bind target.
				return 	silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Ploc(false, (new common.StringCatter("Syntax.sv")), 188, 14, 188, 31, 6584, 6601));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	new silver.compiler.definition.core.TColonColon_t((new common.StringCatter("::")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Syntax.sv")), 188, 31, 188, 33, 6601, 6603), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		context.localAsIsLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_163_21_recVarType__ON__silver_compiler_extension_do_notation_consDoBody)),
		new PlambdaRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	new silver.compiler.modification.lambda_fn.TArrow_t((new common.StringCatter("->")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Syntax.sv")), 188, 55, 188, 57, 6625, 6627), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		new Pdo_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The lambda body is a new do block holding the group.
				return 	new silver.compiler.extension.do_notation.TDo_kwd((new common.StringCatter("do")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	new silver.compiler.definition.core.TLCurly_t((new common.StringCatter("{")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Inside the lambda, lets unpack the tuple parameter and recBody replays the
				// group's bindings and returns a new tuple, so each forward reference reads the
				// value that mfix feeds back through the parameter.
				return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(context.localAsIs(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_168_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.contextSynthesizedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
			}
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	new silver.compiler.definition.core.TRCurly_t((new common.StringCatter("}")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		}))))),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Closes the argument list of the mfix call.
				return 	new silver.compiler.definition.core.TRParen_t((new common.StringCatter(")")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Syntax.sv")), 191, 15, 191, 16, 6737, 6738), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		})),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The semicolon that ends the bind statement.
				return 	new silver.compiler.definition.core.TSemi_t((new common.StringCatter(";")), (NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return 	silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		}))));
			}
		})),
		new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// After the bind, the same lets unpack the result tuple again, so the rest of the
				// block sees each group variable by name; rest's mdoTransform already skips the
				// bindings inside the group.
				return 	((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(context.localAsIs(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_Syntax_sv_168_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)))
		.invoke(new common.OriginContext(context.getNode(), null), new Object[]{
			context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)	}, null);
			}
		}))
		:
		new PconsDoBody(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)),
		context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody));
   }
   public final NLocation getSourceLocation() {
   return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/do_notation/Syntax.sv"), 180, 4, 194, 42, 6349, 6846);
   }
  };
 }

 /**
  * Runtime type information for this production: reify builds a node from a generic AST,
  * constructDirect builds one from an array of children, and the getters describe the production's
  * shape.
  */
 public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDoBody> {
	@Override
	public PconsDoBody reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when the JVM runs with assertions enabled.
		assert annotationNames.length == annotationASTs.length;

		// The requested result type must unify with DoBody; otherwise reify stops with a
		// SilverError naming both types.
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:consDoBody AST.");
		}

		// Exactly two child ASTs are accepted; any other count raises a SilverError with the count
		// received.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:consDoBody expected 2 child(ren), but got " + childASTs.length + ".");
		}

		// The production takes no annotations, so any non-empty array of annotation names is
		// rejected.
		final String[] expectedAnnotationNames = new String[0];
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:consDoBody expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object child_b = null;
		Object child_rest = null;
		// Reflective reification of children is done one by one for more detailed error stacks.
		try {
		child_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "b", 2, 0, e);
		}
		try {
		child_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "rest", 2, 1, e);
		}

		// The new node's origin records the source AST and the rules, with the reification origin
		// kind.
		return new PconsDoBody(
			new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
			child_b, child_rest);
	}

	/**
	 * Takes b and rest from the first two array slots, in that order, and builds a node with no
	 * origin information.
	 */
	@Override
	public PconsDoBody constructDirect(final Object[] children, final Object[] annos) {
	  int counter = 0;
	  final Object c_b = children[counter];
	  counter += 1;
	  final Object c_rest = children[counter];
	  counter += 1;
	  counter = 0;
	  return new PconsDoBody(c_b, c_rest);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:consDoBody";
	}

	@Override
	public common.RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
		return NDoBody.nonterminalton;
	}

	/**
	 * Human-readable signature of the production, naming its children and their types.
	 */
	@Override
	public String getTypeUnparse() {
		return "top::DoBody ::= b::DoBinding rest::DoBody ";
	}

	/**
	 * The child and annotation counts, 2 and 0, match the checks reify makes.
	 */
	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}

	/**
	 * These getters return the shared static arrays themselves, not copies.
	 */
	@Override
	public String[] getChildNames() {
		return childNames;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
 }

 /**
  * Every instance returns the one Prodleton held in the static field.
  */
 public final RTTIManager.Prodleton<PconsDoBody> getProdleton() { return prodleton; }

 public static final RTTIManager.Prodleton<PconsDoBody> prodleton = new Prodleton();
 /**
  * Shared factory; wrapUnpackRecBindings uses it as the cons step of its fold.
  */
 public static final NodeFactory<NDoBody> factory = new Factory();

 public static final class Factory extends NodeFactory<NDoBody> {
  /**
   * Builds a node with a fresh construction origin from the caller's context, taking children[0]
   * as b and children[1] as rest.
   */
  public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return new PconsDoBody(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
  }

  /**
   * Type of the factory: a two-argument function from DoBinding and DoBody to DoBody.
   */
  @Override
  public final AppTypeRep getType() {
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
  }

  @Override
  public final String toString() {
   return "silver:compiler:extension:do_notation:consDoBody";
  }
 }
}
