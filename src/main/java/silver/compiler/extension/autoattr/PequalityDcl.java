/*
 * Represents, as a node of the attribute-declaration nonterminal, an equality attribute that is
 * described by two string children, inh and syn, plus sourceGrammar and sourceLocation
 * annotations. The static tables hold the production's attribute equations, which
 * initProductionAttributeDefinitions fills; every instance reads those shared tables through its
 * getters. Once decorated, the equations report the syn name as the full name and Bool as the
 * type, and compare the node by value against the compareTo inherited node. The equations also
 * pick synthesized-attribute handlers and an equality propagation dispatcher keyed on the inh
 * name. Prodleton rebuilds a node from a reflective AST or from argument arrays, and Factory
 * builds one from positional child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Each instance stores only its two children; every equation, local table and decoration table is
 * static and shared by all instances.
 */
@SuppressWarnings({"unused", "unchecked"}) public final class PequalityDcl extends silver.compiler.definition.env.NAttributeDclInfo {
// These child indices match the order of childNames and the argument order of every constructor
// and factory.
public static final int i_inh = 0;
public static final int i_syn = 1;
public static final String[] childNames = {"inh", "syn"};
// Both entries are null, so no child type is recorded here for reflection, even though reify reads
// both children as String.
public static final String[] childTypes = {null, null};

// The local-attribute tables below all take this count as their length, so indices handed to
// getLocal and its siblings must stay below it.
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityDcl;
public static final String[] occurs_local = new String[num_local_attrs];
// The table is sized by the nonterminal's synthesized-attribute count; any slot that
// initProductionAttributeDefinitions does not assign stays null, and getSynthesized then returns
// null.
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

// There is one row per child, and this code never fills either row; the doubled semicolon is only
// an empty statement.
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];;
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];;
// The table is sized by the nonterminal's inherited-attribute count and is what
// getForwardInheritedAttributes hands out.
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.env.NAttributeDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

// Each entry is -1, one per child, so neither child has an inherited-context type variable.
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Each child field first holds whatever the constructor received, which may be an unevaluated
// thunk; the typed getter overwrites it with the forced value.
private Object child_inh;
private Object child_syn;

// The superclass receives the uniqueness flag and both annotations; the children are stored
// without being evaluated, so a failing child only fails when it is first demanded.
public PequalityDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

	this.child_inh = c_inh;
	this.child_syn = c_syn;
}
// Defaults isUniqueInvocation to false.
public PequalityDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
// Passes a null origin and keeps the caller's uniqueness flag.
public PequalityDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, isUniqueInvocation, c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
// This is the shortest form, with a null origin and a false uniqueness flag; reify,
// constructDirect and Factory all build nodes through it.
public PequalityDcl(final Object c_inh, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
// Util.demand forces a thunk, or passes an already plain value through, and the result is written
// back so later calls skip evaluation; the cast fails if the child is not a StringCatter.
public final common.StringCatter getChild_inh() {
	final common.StringCatter result = (common.StringCatter)common.Util.demand(child_inh);
	child_inh = result;
	return result;
}
public final common.StringCatter getChild_syn() {
	final common.StringCatter result = (common.StringCatter)common.Util.demand(child_syn);
	child_syn = result;
	return result;
}
// Both children are plain strings, so no index, in range or not, is decorable.
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return false;
	case 1: return false;
	default: return false;
	}
}
// Forces the child through its getter; an index other than 0 or 1 yields null rather than an
// exception.
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_inh();
	case 1: return getChild_syn();
	default: return null;
	}
}
// Unlike getChild, this returns the field as it stands now, which is a thunk before the first
// typed get and the cached value after it.
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_inh;
	case 1: return child_syn;
	default: return null;
	}
}
// No child has a decoration site, so every index yields null.
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}
// Reads the shared table, so the result is null until initProductionAttributeDefinitions has
// assigned that slot.
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}
// The node has no decorated children to strip, so undecorating yields the same instance.
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}
public boolean hasForward() {
	return false;
}
// Because hasForward returns false, callers must check it before forwarding; reaching this method
// always throws.
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:autoattr:equalityDcl erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}
public boolean isLocalDecorable(int key) {
	return localDecorable[key];
}
public Lazy getLocal(int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:autoattr:equalityDcl";
}
// Builds a new type representation on every call, naming the nonterminal rather than this
// production.
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}
// Fills the shared synthesized table once; this must run before any decorated instance demands
// these attributes, otherwise getSynthesized returns null for them.
static void initProductionAttributeDefinitions() {
	// The full name is the syn child as is, so a node built from "a:inh" and "a:syn" reports
	// "a:syn".
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childAsIs(1);
	}
	// Each equation also reports the position of its definition in the grammar source, for use in
	// diagnostics.
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(87), Integer.valueOf(17), Integer.valueOf(87), Integer.valueOf(20), Integer.valueOf(2995), Integer.valueOf(2998));
	}
};
	// The key is the production name, so every instance of this production has the same compare
	// key whatever its children hold.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new common.StringCatter("silver:compiler:extension:autoattr:equalityDcl");
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(32), Integer.valueOf(3002), Integer.valueOf(3032));
	}
};
	// Equality demands the compareTo inherited attribute, pattern-matches it against this
	// production and compares the children; a node of any other production that never forwards to
	// one of these yields false.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Thunk(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				// The compared node is fetched lazily and is only demanded when the match below
				// starts.
				final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
					}
				});
				return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// This is the failure branch shared by every miss; its value is false.
						final Thunk<Boolean> outerMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:88:2\n")));
											}
										});
										return false;
									}
								}).eval();
							}
						});
						return new PatternLazy<DecoratedNode, Boolean>(){
							// The loop tries the current node and, on a miss, follows its forward
							// and retries; it stops with the failure value once a node does not
							// forward, so a chain of forwards ending at a node of this production
							// still matches.
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									final DecoratedNode scrutinee = scrutineeIter; // for closing over scrutinee
									Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof PequalityDcl) {
										// The other node's children are wrapped so that they are
										// only read if the comparison actually needs them.
										final Thunk<common.StringCatter> scrutineeInh = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(0);
											}
										});
										final Thunk<common.StringCatter> scrutineeSyn = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(1);
											}
										});
										return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												// The inner failure simply defers to the outer one,
												// so nested misses also evaluate to false.
												final Thunk<Boolean> innerMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)outerMatchFail.eval();
													}
												});
												return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)innerMatchFail.eval();
															}
														});
														return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																// These local names bind the other node's children
																// for use in the comparison below.
																final Thunk<common.StringCatter> synLocal = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
																	public final common.StringCatter eval() {
																		return (common.StringCatter)scrutineeSyn.eval();
																	}
																});
																return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		final Thunk<common.StringCatter> inhLocal = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				return (common.StringCatter)scrutineeInh.eval();
																			}
																		});
																		// Uses the String Eq instance on both child pairs;
																		// && short-circuits, so syn is compared only when
																		// inh matches, and ("x","y") against ("x","z")
																		// yields false after checking both, while ("w","y")
																		// yields false after only inh.
																		return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), inhLocal}, null) && (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1), synLocal}, null);
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// A node that neither matches nor forwards ends the search.
									if(!scrutineeIter.getNode().hasForward()) {
										return (Boolean)outerMatchFail.eval();
									}
									// Steps to the forwarded node and repeats the test above on
									// it.
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode)matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(32), Integer.valueOf(3002), Integer.valueOf(3032));
	}
};
	// The type scheme is a monotype of Bool, with no bound type variables, and each build gets a
	// fresh construction origin.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(90), Integer.valueOf(19), Integer.valueOf(90), Integer.valueOf(39), Integer.valueOf(3053), Integer.valueOf(3073));
	}
};
	// The attribute is always reported as synthesized, which is consistent with the
	// synthesized-attribute handlers chosen below.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return true;
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(91), Integer.valueOf(22), Integer.valueOf(91), Integer.valueOf(26), Integer.valueOf(3097), Integer.valueOf(3101));
	}
};
	// Accesses on a decorated value go straight to the synthesized decorated-access handler.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(93), Integer.valueOf(31), Integer.valueOf(93), Integer.valueOf(56), Integer.valueOf(3137), Integer.valueOf(3162));
	}
};
	// The accessBounceDecorate factory, of arity 2, is invoked with only the decorated-access
	// handler as its argument, so the handler for undecorated accesses is built around the same
	// decorated handler.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return (new common.DispatchNodeFactory(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(94), Integer.valueOf(33), Integer.valueOf(94), Integer.valueOf(80), Integer.valueOf(3197), Integer.valueOf(3244));
	}
};
	// Accesses on data values use the synthesized data-access handler.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return silver.compiler.definition.core.PsynDataAccessHandler.factory;
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(95), Integer.valueOf(26), Integer.valueOf(95), Integer.valueOf(46), Integer.valueOf(3272), Integer.valueOf(3292));
	}
};
	// Equations defining this attribute are dispatched as ordinary synthesized attribute
	// definitions.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(96), Integer.valueOf(26), Integer.valueOf(96), Integer.valueOf(49), Integer.valueOf(3320), Integer.valueOf(3343));
	}
};
	// Occurrence declarations use the default attribution handler, with nothing special for
	// equality.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(97), Integer.valueOf(30), Integer.valueOf(97), Integer.valueOf(51), Integer.valueOf(3405), Integer.valueOf(3426));
	}
};
	// Propagation is dispatched to propagateEquality with the inh child passed lazily, so the
	// paired inherited attribute name reaches the propagator without being forced here.
	synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return (new common.DispatchNodeFactory(silver.compiler.extension.autoattr.PpropagateEquality.factory, 2)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0)}, null);
	}
	public final NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(98), Integer.valueOf(28), Integer.valueOf(98), Integer.valueOf(50), Integer.valueOf(3456), Integer.valueOf(3478));
	}
};
}
// This single shared instance is returned by every node's getProdleton.
public static final RTTIManager.Prodleton<PequalityDcl> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PequalityDcl> {
	/**
	 * Checks, in order, the result type, the child count and the exact annotation list, then
	 * reifies each child and annotation; the first failure throws, and a reify failure is wrapped
	 * with the production, the child or annotation name and the position.
	 */
	public PequalityDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The annotation names and the annotation ASTs are paired by index, so the two arrays must
		// be the same length.
		assert annotationNames.length == annotationASTs.length;
		final int ia_silver_compiler_definition_env_sourceGrammar = 0;
		final int ia_silver_compiler_definition_env_sourceLocation = 1;

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
		// The result type must unify with the nonterminal type; asking for any other type is an
		// error.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityDcl AST.");
		}
		if(childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
		// Arrays.equals compares in order, so the same two names given in swapped order are
		// rejected as well.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_inh = null;
		try {
			// Both children must reify as String values.
			c_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "inh", childASTs.length, 0, e);
		}
		Object c_syn = null;
		try {
			c_syn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "syn", childASTs.length, 1, e);
		}
		Object a_silver_compiler_definition_env_sourceGrammar = null;
		try {
			a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
		} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		Object a_silver_compiler_definition_env_sourceLocation = null;
		try {
			// Unlike sourceGrammar, the location annotation reifies as a Location.
			a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
		} catch(final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		return new PequalityDcl(c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Children and annotations arrive in separate arrays, each in declaration order; the counter
	 * restarts at zero before the annotations, and extra trailing entries are ignored.
	 */
	public PequalityDcl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_inh = children[counter];
		counter++;
		final Object c_syn = children[counter];
		counter++;
		counter = 0;
		final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
		counter++;
		final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
		counter++;
		return new PequalityDcl(c_inh, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:equalityDcl";
	}
	public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
		return NAttributeDclInfo.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::AttributeDclInfo ::= inh::String syn::String ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 2;
	}
	/**
	 * Returns the nonterminal's inherited occurrence names, inherited from the superclass.
	 */
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	} 
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public RTTIManager.Prodleton<PequalityDcl> getProdleton() { return prodleton; }
// This single shared factory builds nodes from positional argument arrays.
public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

public static final class Factory extends NodeFactory<NAttributeDclInfo> {
	/**
	 * Positions are fixed: children[0] is inh and children[1] is syn, and annotations[0] is
	 * sourceGrammar and annotations[1] is sourceLocation.
	 */
	public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PequalityDcl(children[0], children[1], annotations[0], annotations[1]);
	}

	/**
	 * The function type is built by repeated application: two positional String children, then the
	 * named annotations, sourceGrammar as a String and sourceLocation as a Location, yielding an
	 * attribute declaration.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
	}
	public final String toString() {
		return "silver:compiler:extension:autoattr:equalityDcl";
	}
}
	
}
