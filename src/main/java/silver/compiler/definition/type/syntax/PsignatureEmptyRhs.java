/*
 * Represents a signature whose right-hand side is empty: a left part of type SignatureLHS, a
 * CCEQ_t token and a location annotation. Children are held as possibly-unevaluated objects and
 * forced by the typed getters, which keep the forced value. Attribute equations live in static
 * tables shared by every instance; initProductionAttributeDefinitions fills the unparse and
 * typerep slots, and those slots read as null until it has run. The Prodleton rebuilds instances
 * from AST children after checking their shape, and Factory builds them straight from positional
 * arrays.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PsignatureEmptyRhs extends NSignature {

/**
 * Child indices: the left part is child 0, and the token kept in child_eq is child 1.
 */
public static final int i_l = 0; public static final int i__G_0 = 1;
/**
 * Indexed like the children; the token child has a null entry here.
 */
public static final String[] childTypes = {
	"silver:compiler:definition:type:syntax:SignatureLHS",
	null};
/**
 * The Init count sizes every per-local table below, and occurs_local supplies the names that
 * getNameOfLocalAttr returns by index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureEmptyRhs;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Allocated even though hasForward is false, so getForwardInheritedAttributes always returns a
 * non-null array.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];

/**
 * Slots that initProductionAttributeDefinitions does not assign stay null, and getSynthesized
 * hands back that null as is.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];

/**
 * One row per child, but only row 0 is allocated in the static block, so row 1 (the token) stays
 * null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	childInheritedAttributes[0] = new Lazy[NSignatureLHS.num_inh_attrs];
}

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Both children use -1 in this table.
 */
public static final int[] childInhContextTypeVars = {-1, -1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever the caller passed and is overwritten with the demanded value
 * on first typed access.
 */
private Object child_l;
private Object child_eq;

public PsignatureEmptyRhs(final NOriginInfo origin, final Object c_l, final Object c_eq, final Object a_silver_core_location) {
	super(a_silver_core_location);
	this.child_l = c_l;
	this.child_eq = c_eq;
}
public PsignatureEmptyRhs(final Object c_l, final Object c_eq, final Object a_silver_core_location) { this(null, c_l, c_eq, a_silver_core_location); }

/**
 * Writes the result of Util.demand back into child_l, so later calls see the stored result rather
 * than the original object.
 */
@SuppressWarnings("unchecked")
public final NSignatureLHS getChild_l() {
	return ((NSignatureLHS)(child_l = Util.demand(child_l)));
}

@SuppressWarnings("unchecked")
public final TCCEQ_t getChild__G_0() {
	return ((TCCEQ_t)(child_eq = Util.demand(child_eq)));
}



/**
 * Goes through the typed getters, so the child is forced; an index other than 0 or 1 yields null.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_l: return this.getChild_l();
	case i__G_0: return this.getChild__G_0();
	default: return null;
	}
}

/**
 * Returns the stored field without forcing it, so a child that has not been demanded yet comes
 * back in its original form.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case i_l: return this.child_l;
	case i__G_0: return this.child_eq;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}



public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

public boolean hasForward() { return false; }

/**
 * Only reached if a caller ignores hasForward, which returns false, so it always throws.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureEmptyRhs erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() { return "silver:compiler:definition:type:syntax:signatureEmptyRhs"; }

/**
 * Unifies each forced child's runtime type with its declared type, wrapping any failure in a
 * TraceException that names the child, then reports Signature.
 */
public final common.TypeRep getType() {
	// Assert: type is top::Signature
	try {
		if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), common.Reflection.getType(this.getChild_l()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'l' of production 'silver:compiler:definition:type:syntax:signatureEmptyRhs'", e);
	}
	try {
		if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), common.Reflection.getType(this.getChild__G_0()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:definition:type:syntax:signatureEmptyRhs'", e);
	}

	return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
}

static void initProductionAttributeDefinitions() {
	// Appends " ::=" to the left part's unparse, so a left part that unparses as "top::Expr" gives
	// "top::Expr ::=".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return
				// top.langutil:unparse = l.langutil:unparse ++ " ::="
				(StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null),
					new Object[]{context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS),
					new StringCatter(" ::=")}, null)
	;
		}
	};
	// Calls appTypes with a zero-arity function type and a list of at most one type taken from
	// l.maybeType.
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// For example, just(t) yields the argument list [t], and nothing yields an empty list.
			return
				// top.typerep = appTypes(functionType(0, []), the type from l.maybeType, if any)
				((NodeFactory< NType >)silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new OriginContext(context.undecorate(), null),
					new Object[]{new Thunk< NType >(new Thunk.Evaluable< NType >() {
						public final NType eval() {
							return
								// PfunctionType(0, nil())
								new PfunctionType(Integer.valueOf(0), ConsCell.nil)
	;
						}
					}),
					new Thunk< ConsCell >(new Thunk.Evaluable< ConsCell >() {
						public final ConsCell eval() {
							// Wrapping the read in a thunk delays asking child l for maybeType
							// until the match below decorates and inspects it.
							final Thunk< NMaybe > currMatch = 
								new Thunk< NMaybe >(new Thunk.Evaluable< NMaybe >() {
									public final NMaybe eval() {
										return (NMaybe)
											// l.maybeType
											context.childDecorated(i_l).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS)
								;
									}
								});
							return new PatternLazy< DecoratedNode, ConsCell >() {
								public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Tests for just and then for nothing; if neither matches, it
									// follows the node's forward and tests again, so a forwarding
									// production is matched through what it forwards to.
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode = scrutinee.undecorate();
										if(scrutineeNode instanceof Pjust) {
											// The payload of just is read as is at child 0 and
											// only when the list cell needs it.
											final Thunk< NType > pvType =
												new Thunk< NType >(new Thunk.Evaluable< NType >() {
													public final NType eval() {
														return (NType)
															// the value inside just(...)
															scrutinee.childAsIs(0)
												;
													}
												});
											return
												// just(t) -> [t]
												(ConsCell)new Thunk< ConsCell >(new Thunk.Evaluable< ConsCell >() {
													public final ConsCell eval() {
														final Thunk< NType > typeThunk =
															new Thunk< NType >(new Thunk.Evaluable< NType >() {
																public final NType eval() {
																	return (NType)
																		pvType.eval()
															;
																}
															})
											;
														return
															(ConsCell)Pcons.invoke(new OriginContext(context.undecorate(), null), typeThunk, ConsCell.nil)
											;
													}
												}).eval();
										}
										if(scrutineeNode instanceof Pnothing)
											return
												// nil()
												ConsCell.nil
	;
										// A node that is neither just nor nothing and cannot
										// forward ends the match by invoking Perror with a fixed
										// message.
										if(!scrutineeIter.undecorate().hasForward()) { return (ConsCell)Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:381:46\n")); }
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, ((NMaybe)currMatch.eval()).decorate(context, (common.Lazy[])null))
	;
						}
					}
					)}, null)
	;
		}
	};
}

public static final class Prodleton extends RTTIManager.Prodleton<PsignatureEmptyRhs> {
	/**
	 * Checks that the requested type unifies with Signature, that there are exactly two child ASTs
	 * and that the annotation names are exactly silver:core:location, then reifies each child
	 * against its declared type.
	 */
	public PsignatureEmptyRhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		// The single location annotation sits at position 0 of annotationASTs.
		int ia_silver_core_location = 0;
		
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureEmptyRhs AST.");
		}

		if(childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:definition:type:syntax:signatureEmptyRhs expected 2 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = { "silver:core:location" };
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureEmptyRhs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

			Object c_l = null;
			try {
				// A failure is rethrown with the child's name, the child count and its index, so
				// the error says which child could not be rebuilt.
				c_l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[i_l]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "l", 2, i_l, e);
			}

			Object c_eq = null;
			try {
				c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[i__G_0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "_G_0", 2, i__G_0, e);
			}

			Object a_silver_core_location = null;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:signatureEmptyRhs", "silver:core:location", e);
			}

		return new PsignatureEmptyRhs(c_l, c_eq, a_silver_core_location);
	}
	/**
	 * Children are taken in order, left part then token, and the counter goes back to 0 before the
	 * annotation array is read.
	 */
	public PsignatureEmptyRhs constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_l = children[counter];
		counter++;
		final Object c_eq = children[counter];
		counter++;
		
		counter = 0;
		final Object a_silver_core_location = annos[counter];
		counter++;
		return new PsignatureEmptyRhs(c_l, c_eq, a_silver_core_location);
	}
				public String getName() { return "silver:compiler:definition:type:syntax:signatureEmptyRhs"; }
		public RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
			return NSignature.nonterminalton;
		}
	
			/**
			 * Shows the shape of the production, with the empty right-hand side after the '::='
			 * token.
			 */
			public String getTypeUnparse() { return "top::Signature ::= l::SignatureLHS '::=' "; }
		
		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 1;
		}

					public String[] getOccursInh() {
				return occurs_inh;
			}
				
		public String[] getChildTypes() {
			return childTypes;
		}

					public Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
}

public RTTIManager.Prodleton<PsignatureEmptyRhs> getProdleton() { return prodleton; }

/**
 * A single shared Prodleton, also returned by every instance's getProdleton.
 */
public static final RTTIManager.Prodleton<PsignatureEmptyRhs> prodleton = new Prodleton();

public static final NodeFactory<NSignature> factory = new Factory();

public static final class Factory extends NodeFactory<NSignature> {
	public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Fixed positions: children[0] is the left part, children[1] the token, and annotations[0]
		// the location.
		return new PsignatureEmptyRhs(children[0], children[1], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Nested applications of a two-child function type with a named location annotation to
		// SignatureLHS, CCEQ_t and Location, giving Signature.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
	}
	public final String toString() { return "silver:compiler:definition:type:syntax:signatureEmptyRhs"; }
}
}
