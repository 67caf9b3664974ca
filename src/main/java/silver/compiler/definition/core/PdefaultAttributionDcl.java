/*
 * Implements the production for a declaration that an attribute, given with type arguments, occurs
 * on a named type, which also has type arguments. The four children are stored lazily and forced
 * on first access. All behaviour lives in static Lazy tables that
 * initProductionAttributeDefinitions fills once and that every instance shares. Those equations
 * build an unparse string, add one occurs-declaration record to occursDefs, and add error checks
 * for placeholders, arity, kinds, duplicates, non-nonterminal targets and annotation export to
 * errors. They rely on local attributes that derive type schemes, fresh type variables and
 * substitutions, while Prodleton and Factory rebuild nodes from ASTs or positional arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PannoInstanceDcl;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.env.PoccursDcl;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PfreshTyVars;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.compiler.definition.type.PzipVarsIntoSubstitution;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.driver.util.PisExportedBy;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * AGDcl node with four children and one location annotation, which is handed to the NAGDcl
 * constructor. It never forwards, so every attribute it answers must come from the static tables
 * below.
 */
public final class PdefaultAttributionDcl extends NAGDcl {
	/**
	 * Child positions used by getChild, getChildLazy and the context.child* calls in the
	 * equations. Position 0 is the already-decorated attribute name, 1 its type arguments, 2 the
	 * type name and 3 the type name's arguments.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	/**
	 * Runtime type names per child, indexed like i_at..i_nttl. Slot 0 is null because that child
	 * is typed Decorated QName rather than a plain nonterminal, matching getType and reify, which
	 * both expect a DecoratedTypeRep at position 0.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		"silver:compiler:definition:core:QName",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs"
	};
	/**
	 * Count of production-local attributes, taken from Init. It sizes occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars, so all four arrays
	 * share the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultAttributionDcl;
	/**
	 * Local attribute names indexed by local key, read by getNameOfLocalAttr; any slot that is
	 * never assigned stays null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Inherited equations for a forward, indexed by inherited-attribute key and returned by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Synthesized equations indexed by the AGDcl attribute keys from Init. getSynthesized returns
	 * the slot directly, so a key without an equation yields null. The errors and occursDefs slots
	 * hold collection objects rather than plain Lazy values.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Inherited equations this production supplies to each child, with the outer index being the
	 * child position. Row 0 stays null because the at child arrives decorated and receives nothing
	 * from here. Rows 1 to 3 are allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	/**
	 * Equations for the production's local attributes, indexed by the Init local keys and filled
	 * in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Per-local tables of inherited equations for decorating a local. No row is allocated in this
	 * class, so getLocalInheritedAttributes yields null for every key unless a row is stored from
	 * outside.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by that child's nonterminal inherited count. An equation's index must
		// therefore be a key of that child's nonterminal: BracketedOptTypeExprs for 1 and 3, QName
		// for 2.
		childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}
	/**
	 * Each field first holds whatever the constructor received, possibly an unevaluated thunk.
	 * After the matching getter runs, it holds the forced value, which the getter writes back.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;
	/**
	 * Stores the children unforced and passes the location to the NAGDcl constructor. Handing in
	 * thunks defers their evaluation until a getter or the decorated node asks for that child.
	 */
	public PdefaultAttributionDcl(final NOriginInfo origin, Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object a_location) {
		super(a_location);
		child_at = c_at;
		child_attl = c_attl;
		child_nt = c_nt;
		child_nttl = c_nttl;
	}
	/**
	 * Overload that supplies a null origin; Factory, reify and constructDirect all build nodes
	 * through it.
	 */
	public PdefaultAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl, Object a_location) {
		this(null, c_at, c_attl, c_nt, c_nttl, a_location);
	}
	/**
	 * Util.demand forces a thunk, and the assignment caches the result, so later calls return the
	 * same object without evaluating again. The cast to DecoratedNode holds because this child is
	 * typed Decorated QName; a plain QName stored here would fail with ClassCastException.
	 */
	public final DecoratedNode getChild_at() {
		return (DecoratedNode)(child_at = Util.demand(child_at));
	}
	public final NBracketedOptTypeExprs getChild_attl() {
		return (NBracketedOptTypeExprs)(child_attl = Util.demand(child_attl));
	}
	/**
	 * Unlike child 0, child 2 is a plain NQName. The equations decorate it through
	 * context.childDecorated(2), which supplies its inherited attributes from
	 * childInheritedAttributes[2].
	 */
	public final NQName getChild_nt() {
		return (NQName)(child_nt = Util.demand(child_nt));
	}
	public final NBracketedOptTypeExprs getChild_nttl() {
		return (NBracketedOptTypeExprs)(child_nttl = Util.demand(child_nttl));
	}
	/**
	 * Forcing accessor for generic code. Any index outside 0 to 3 gives null rather than an
	 * exception.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_at();
			case 1: return getChild_attl();
			case 2: return getChild_nt();
			case 3: return getChild_nttl();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk. Before the
	 * typed getter runs, this is exactly the object the constructor received.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_at;
			case 1: return child_attl;
			case 2: return child_nt;
			case 3: return child_nttl;
			default: return null;
		}
	}
	/**
	 * Must match the four child fields, childTypes, the length check in reify and
	 * Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Plain array lookup. The index must be a valid AGDcl synthesized key, or the array access
	 * throws.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Returns the inherited row for a child position. Key 0 gives null because the decorated child
	 * receives no equations from this production.
	 */
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Returns false, so there is no forward to fall back on: an attribute without an equation in
	 * these tables has no other source.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means a caller ignored hasForward(). It fails with an internal error instead
	 * of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:defaultAttributionDcl erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}
	/**
	 * Returns the local equation for a key. These are the Init local keys such as ntTypeScheme,
	 * tyVars and protoatty that the equations read through localDecorated and localAsIsLazy.
	 */
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * The index must be below num_local_attrs; the name comes from occurs_local.
	 */
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	/**
	 * Full production name; the same string appears in the trace messages, Prodleton.getName and
	 * Factory.toString.
	 */
	public String getName() {
		return "silver:compiler:definition:core:defaultAttributionDcl";
	}
	/**
	 * Checks each forced child against its declared type by unifying a TypeRep built from the type
	 * name with Reflection.getType of the child, then reports the production's result type. A
	 * failed unification, or any SilverException raised while forcing a child, is rewrapped in a
	 * TraceException naming that child, so the first bad child stops the whole check.
	 */
	public final TypeRep getType() {
		try {
			// Child 0 is compared against Decorated QName rather than QName, mirroring childTypes
			// and the reify call for the same position.
			if(!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), Reflection.getType(this.getChild_at()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'at' of production 'silver:compiler:definition:core:defaultAttributionDcl'", s);
		}
		// Children 1 and 3 share the BracketedOptTypeExprs type. Each is checked in its own try
		// block so the trace names the right child.
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_attl()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'attl' of production 'silver:compiler:definition:core:defaultAttributionDcl'", s);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(this.getChild_nt()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'nt' of production 'silver:compiler:definition:core:defaultAttributionDcl'", s);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_nttl()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException s) {
			throw new TraceException("While constructing type of child 'nttl' of production 'silver:compiler:definition:core:defaultAttributionDcl'", s);
		}
		// Reached only after all four children pass, and the result type is always AGDcl.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Fills the static tables. It must run before any instance is decorated, because the getters
	 * return whatever the arrays hold at that moment. Each collection slot is created only while
	 * it is still null, so every piece registered here lands in one shared collection and later
	 * addPiece calls append instead of replacing earlier pieces.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is a right-nested chain of string appends, and each tail is wrapped in a Thunk
		// so it is built only when demanded. Example: with at x, nt Foo and both bracket lists
		// unparsing to empty strings, the result is "attribute x occurs on Foo;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The String semigroup's append concatenates two strings; this outermost call
				// joins the literal prefix to everything after it.
				return new Isilver_core_Semigroup_String().getMember_append().
					invoke(new OriginContext(context.undecorate(), null), new Object[] {
					new StringCatter("attribute "),
					new Thunk(new Thunk.Evaluable() {
					// Child 0 is read through childAsIsSynthesizedLazy because it is already
					// decorated. Children 1 to 3 use childDecoratedSynthesizedLazy, which
					// decorates them with this production's inherited equations.
					public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new StringCatter(" occurs on "),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
										new StringCatter(";")
									}, null);
									}})
								}, null);
								}})
							}, null);
							}})
						}, null);
						}})
					}, null);
					}})
				}, null);
			}
		};
		// occursDefs is a collection attribute. setBase installs this production's base value: a
		// one-element list holding the occurs declaration.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Pcons builds the single-element list. The element and each argument given to
					// the chosen factory are thunks, so no lookup runs until the list element is
					// demanded.
					return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					// Annotations get an annotation instance, other attributes a regular occurs declaration
					return (NOccursDclInfo)(!((Boolean)((NAttributeDclInfo)((DecoratedNode)((DecoratedNode)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).
						decorate(context, (Lazy[])null).
						synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()
						? PoccursDcl.factory : PannoInstanceDcl.factory).
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						// First argument: the fully qualified name of the type, read from child
						// 2's lookupType result.
						public final Object eval() {
						return (StringCatter)((DecoratedNode)context.childDecorated(2).
							synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
							synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
						}}),
						new Thunk(new Thunk.Evaluable() {
						// Second argument: the fully qualified attribute name from child 0's
						// lookupAttribute. The third argument, protontty, is passed undecorated as
						// the type the declaration applies to.
						public final Object eval() {
						return (StringCatter)((DecoratedNode)((DecoratedNode)context.childAsIs(0)).
							synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
							synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
						}}),
						Thunk.<NType>transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_protontty__ON__silver_compiler_definition_core_defaultAttributionDcl)),
						new Thunk(new Thunk.Evaluable() {
						// Fourth argument, the attribute's type. It is protoatty only when
						// ntParamKinds equals the kinds of nttl's types and the kinds of the
						// attribute's boundVars equal the kinds of attl's types; otherwise an
						// error type is recorded. List equality also fails on differing lengths,
						// so an arity mismatch gives the error type too. The && skips the second
						// comparison once the first fails.
						public final Object eval() {
						return ((Boolean)new Isilver_core_Eq_List_a0(
								new Isilver_core_Eq_a0(
									silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,
									silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind
								)
							).getMember_eq().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Functor_List().getMember_map().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new NodeFactory<NKind>() {
										// Decorates each type with this node as parent and reads
										// its kindrep, turning the list of Types into a list of
										// Kinds for the comparison.
										public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
											Object x = children[0];
											return (NKind)((NType)Util.demand(x)).
												decorate(context, (Lazy[])null).
												synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
										}
										// Reports the lambda's function type, Type to Kind, for
										// runtime type checks on the function value.
										public final AppTypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
										}
										// Label shown when the lambda value is printed, for
										// example in traces.
										public final String toString() {
											return "lambda at silver:compiler:definition:core:OccursDcl.sv:17:29";
										}
									},
									context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
								}, null);
								}})
							}, null)).booleanValue() &&
							((Boolean)new Isilver_core_Eq_List_a0(
								new Isilver_core_Eq_a0(
									silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,
									silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind
								)
							).getMember_eq().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new Thunk(new Thunk.Evaluable() {
								// Left side of the second comparison: the kinds of the attribute
								// type scheme's bound variables, read through the TyVar kindrep.
								public final Object eval() {
								return new Isilver_core_Functor_List().getMember_map().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new NodeFactory<NKind>() {
										public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
											Object x = children[0];
											return (NKind)((NTyVar)Util.demand(x)).
												decorate(context, (Lazy[])null).
												synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
										}
										public final AppTypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
										}
										public final String toString() {
											return "lambda at silver:compiler:definition:core:OccursDcl.sv:17:60";
										}
									},
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
										synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
									}})
								}, null);
								}}),
								new Thunk(new Thunk.Evaluable() {
								// Right side: the kinds of the types written in attl, in order, so
								// the nth bound variable is paired with the nth argument.
								public final Object eval() {
								return new Isilver_core_Functor_List().getMember_map().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new NodeFactory<NKind>() {
										public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
											Object x = children[0];
											return (NKind)((NType)Util.demand(x)).
												decorate(context, (Lazy[])null).
												synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
										}
										public final AppTypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
										}
										public final String toString() {
											return "lambda at silver:compiler:definition:core:OccursDcl.sv:17:103";
										}
									},
									context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
								}, null);
								}})
							}, null)).booleanValue()
							? (NType)context.localDecorated(Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl).undecorate()
							: new PerrorType();
						}})
					}, new Object[] {
						context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
						new Thunk(new Thunk.Evaluable() {
						// Annotations of the record. grammarName is the inherited value from this
						// node's context. The location comes from the undecorated node that Pnew
						// returns for child 0, so the declaration points at the attribute name.
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0))).
							getAnno_silver_core_location();
						}})
					});
					}}), ConsCell.nil);
				}
			}
		);
		// First errors piece: the lookup errors for the type name followed by nttl's errorsTyVars.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Append through the list semigroup concatenates, so the type-name errors come
					// before the type-variable errors.
					return new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (ConsCell)((DecoratedNode)context.childDecorated(2).
							synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
							synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
						}}),
						context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
					}, null);
				}
			}
		);
		// Placeholder check on attl only; nttl is not tested by this piece. A positive
		// missingCount contributes one error, and zero contributes the empty list.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// gt compares missingCount with 0, so any positive count selects the
					// one-element error list.
					return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
						Integer.valueOf(0)
					}, null)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					// The error is located at attl, read from its undecorated copy, rather than at
					// the whole declaration.
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NBracketedOptTypeExprs)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(1))).
							getAnno_silver_core_location();
						}}),
						new StringCatter("Attribute type arguments cannot contain _"));
					}}), ConsCell.nil) :
					ConsCell.nil;
				}
			}
		);
		// nttl's initialEnv is the env this declaration inherits; attl receives no initialEnv from
		// this table.
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (DecoratedNode)context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
		};
		// attl's env is nttl's synthesized envBindingTyVars. attl is therefore resolved in
		// whatever environment nttl builds, not directly in the outer env.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (DecoratedNode)((DecoratedNode)context.childDecorated(3)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
		};
		// nttl's env is its own synthesized envBindingTyVars. That attribute must be computable
		// without nttl's env, for instance from initialEnv, or demanding it would loop.
		childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (DecoratedNode)((DecoratedNode)context.childDecorated(3)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
			}
		};
		// Type scheme of the looked-up type. protontty and the not-a-nonterminal check both read
		// its typerep.
		localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_36_2_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return (NPolyType)((DecoratedNode)context.childDecorated(2).
			synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup);
					}
				};
		// Type scheme of the attribute. Its boundVars drive the attribute arity and kind checks
		// and rewrite_from, and its typerep is renamed into protoatty. Child 0 is read with
		// childAsIs because it arrives decorated.
		localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return (NPolyType)((DecoratedNode)((DecoratedNode)context.childAsIs(0)).
			synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup);
					}
				};
		// Kinds of the type's parameters, taken from the first declaration found for the type
		// name. That declaration is decorated and its forward chain followed until an ntDcl
		// appears, whose second child is the kind list. An empty lookup, or a chain that ends
		// without an ntDcl, yields the empty list instead of raising an error.
		localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {

// On a failed match the error thunk is built but not forced; the result is the empty list
final Thunk<ConsCell> fail = new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
		return (ConsCell)new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
		new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
		return (ConsCell)Perror.invoke(new OriginContext(context.undecorate(), null),
			new StringCatter("Error: pattern match failed at silver:compiler:definition:core OccursDcl.sv:41:4\n"));
}});
		return ConsCell.nil;
}}).eval();
}});
return (ConsCell)new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {

	// Scrutinee: the full list of declarations found for child 2's name through lookupType's dcls.
	// It is forced once, as the argument of the outer match.
	final Thunk<ConsCell> currMatch = new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
		return (ConsCell)((DecoratedNode)context.childDecorated(2).
			synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
			synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
}});

// Outer match on the declaration list: a non-empty list binds its head, and an empty list falls
// through to fail.
return new PatternLazy<ConsCell, ConsCell>() {
	public final ConsCell eval(final DecoratedNode context, ConsCell _lhsIter) {

		final ConsCell _lhs = _lhsIter;

		// Non-empty list: the head is the candidate declaration, and the tail is never used.
		if (!_lhsIter.nil()) {
				// Head of the list, bound lazily and forced only when the inner match decorates
				// it.
				final Thunk<NTypeDclInfo> mk_var = new Thunk(new Thunk.Evaluable() {
public final NTypeDclInfo eval() {
				return (NTypeDclInfo)_lhs.head();
}});
				new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
				return _lhs.tail();
}});

		return (ConsCell)new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {

		// Alias of the head thunk. Decorating it with this node as parent lets the inner match
		// read its children and its forward.
		final Thunk<NTypeDclInfo> dcl = new Thunk(new Thunk.Evaluable() {
public final NTypeDclInfo eval() {
		return (NTypeDclInfo)mk_var.eval();
}});

// Inner match on the decorated head declaration. It loops rather than recursing, replacing
// _lhsIter with its forward on each pass.
return new PatternLazy<DecoratedNode, ConsCell>() {
	public final ConsCell eval(final DecoratedNode context, DecoratedNode _lhsIter) {

	// Each pass tests the current decorated node, so a chain of several forwards is followed until
	// an ntDcl or a node without a forward is reached.
	while (true) {

		final DecoratedNode _lhs = _lhsIter;
		Node _lhsNode = _lhs.undecorate();

		// Matches ntDcl by the class of the undecorated node; of its children, only the kind list
		// is used.
		if (_lhsNode instanceof PntDcl) {
				new Thunk(new Thunk.Evaluable() {
public final StringCatter eval() {
				return (StringCatter)_lhs.childAsIs(0);
}});
				// The kind list is ntDcl's second child; the other children are bound to thunks
				// that are never forced.
				final Thunk<ConsCell> ks = new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
				return (ConsCell)_lhs.childAsIs(1);
}});
				new Thunk(new Thunk.Evaluable() {
public final Boolean eval() {
				return (Boolean)_lhs.childAsIs(2);
}});
				new Thunk(new Thunk.Evaluable() {
public final Boolean eval() {
				return (Boolean)_lhs.childAsIs(3);
}});

		// Result for a matching ntDcl: the kind list from child 1, returned unchanged.
		return (ConsCell)new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {

		final Thunk<ConsCell> innerKs = new Thunk(new Thunk.Evaluable() {
public final ConsCell eval() {
		return (ConsCell)ks.eval();
}});

		return (ConsCell)innerKs.eval();
}}).eval();
		}

		// A non-ntDcl without a forward ends the search with fail's empty list; otherwise the loop
		// continues on the forwarded node. Example: a head that forwards once to an ntDcl with
		// kinds [*, *] yields [*, *] on the second pass.
		if(!_lhsIter.undecorate().hasForward()) {
			return (ConsCell)fail.eval();
		}

		// Advancing in place keeps the stack flat however long the forward chain is.
		_lhsIter = _lhsIter.forward();
	}
	}
}.eval(context, ((NTypeDclInfo)dcl.eval()).decorate(context, (Lazy[])null));
}}).eval();
		}

		// Reached only for an empty declaration list.
		return (ConsCell)fail.eval();
	}
}.eval(context, (ConsCell)currMatch.eval());
}}).eval();
}}).eval();
					}
				};
		// Type-side arity and kind checks, taken in order. No declarations found gives no error
		// here. A count mismatch gives one error. Otherwise a kind mismatch gives one error. At
		// most one message results.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Pnull tests whether child 2's lookup found any declarations; when it found
					// none, this piece adds nothing.
					return Pnull.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					return (ConsCell)((DecoratedNode)context.childDecorated(2).
						synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
					}})).booleanValue() ?
					ConsCell.nil :
					((Boolean)new Isilver_core_Eq_Integer().getMember_neq().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						// The expected count is the length of ntParamKinds and the actual count
						// the length of nttl's types. For a type with two parameters written with
						// one argument, 2 != 1 and the message reads "<name> expects 2 type
						// variables, but 1 were provided."
						public final Object eval() {
						return (Integer)new Isilver_core_Length_List_a0().getMember_length().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl)
						}, null);
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (Integer)new Isilver_core_Length_List_a0().getMember_length().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
						}, null);
						}})
					}, null)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					// Located at child 2, the type name, through its undecorated copy, and worded
					// with that QName's name.
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2))).
							getAnno_silver_core_location();
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new StringCatter(" expects "),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return (Integer)new Isilver_core_Length_List_a0().getMember_length().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl)
										}, null);
										}})
									}, null);
									}}),
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										new StringCatter(" type variables, but "),
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
											return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().
												invoke(new OriginContext(context.undecorate(), null), new Object[] {
												new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
												return (Integer)new Isilver_core_Length_List_a0().getMember_length().
													invoke(new OriginContext(context.undecorate(), null), new Object[] {
													context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
												}, null);
												}})
											}, null);
											}}),
											new StringCatter(" were provided.")
										}, null);
										}})
									}, null);
									}})
								}, null);
								}})
							}, null);
							}})
						}, null);
						}}));
					}}), ConsCell.nil) :
					((Boolean)new Isilver_core_Eq_List_a0(
						new Isilver_core_Eq_a0(
							silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,
							silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind
						)
					).getMember_neq().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl),
						new Thunk(new Thunk.Evaluable() {
						// Reached only when the counts are equal, so a list inequality here means
						// a kind differs in some position.
						public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							new NodeFactory<NKind>() {
								public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
									Object x = children[0];
									return (NKind)((NType)Util.demand(x)).
										decorate(context, (Lazy[])null).
										synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
								}
								public final AppTypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
								}
								public final String toString() {
									return "lambda at silver:compiler:definition:core:OccursDcl.sv:52:32";
								}
							},
							context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
						}, null);
						}})
					}, null)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					// The kind message shows the expected kind rebuilt from ntParamKinds next to
					// the kinds the written types actually have.
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2))).
							getAnno_silver_core_location();
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new StringCatter(" had kind "),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									// Folds arrowKind over ntParamKinds with star as the seed. For
									// example, [*, *] gives arrowKind(*, arrowKind(*, *)), the
									// kind of a two-argument constructor, and an empty list gives
									// star. The result is then decorated to read its typepp.
									return (StringCatter)((NKind)Pfoldr.invoke(new OriginContext(context.undecorate(), null),
										ParrowKind.factory,
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new PstarKind();
										}}),
										context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_40_2_ntParamKinds__ON__silver_compiler_definition_core_defaultAttributionDcl))).
										decorate(context, (Lazy[])null).
										synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
									}}),
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										new StringCatter(" but type variable(s) have kind(s) "),
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
											// The actual kinds are printed by composing prettyKind
											// after kindrep for each nttl type and joining the
											// strings with ", ".
											return Pimplode.invoke(new OriginContext(context.undecorate(), null), new StringCatter(", "),
												new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
												return new Isilver_core_Functor_List().getMember_map().
													invoke(new OriginContext(context.undecorate(), null), new Object[] {
													new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
													return Pcompose.invoke(new OriginContext(context.undecorate(), null), PprettyKind.factory,
														new NodeFactory<NKind>() {
															public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
																Object x = children[0];
																return (NKind)((NType)Util.demand(x)).
																	decorate(context, (Lazy[])null).
																	synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
															}
															public final AppTypeRep getType() {
																return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
															}
															public final String toString() {
																return "lambda at silver:compiler:definition:core:OccursDcl.sv:56:87";
															}
														});
													}}),
													context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
												}, null);
												}}));
											}}),
											new StringCatter(".")
										}, null);
										}})
									}, null);
									}})
								}, null);
								}})
							}, null);
							}})
						}, null);
						}}));
					}}), ConsCell.nil) :
					ConsCell.nil;
				}
			}
		);
		// Attribute-side checks that mirror the type side: a count mismatch between the
		// attribute's boundVars and attl's types, else a kind mismatch. No null-lookup guard
		// precedes them, so they compare against whatever type scheme lookupAttribute yields.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Example: an attribute whose scheme has one bound variable, used with no type
					// arguments, gives 1 != 0 and the message "<attr> expects 1 type variables,
					// but 0 were provided."
					return ((Boolean)new Isilver_core_Eq_Integer().getMember_neq().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (Integer)new Isilver_core_Length_List_a0().getMember_length().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
								synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
							}})
						}, null);
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (Integer)new Isilver_core_Length_List_a0().getMember_length().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
						}, null);
						}})
					}, null)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					// Errors about the attribute are located at child 0 and name it through
					// childAsIsSynthesizedLazy, since that child is already decorated.
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0))).
							getAnno_silver_core_location();
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childAsIsSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new StringCatter(" expects "),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return (Integer)new Isilver_core_Length_List_a0().getMember_length().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
											return (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
												synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
											}})
										}, null);
										}})
									}, null);
									}}),
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										new StringCatter(" type variables, but "),
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
											return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().
												invoke(new OriginContext(context.undecorate(), null), new Object[] {
												new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
												return (Integer)new Isilver_core_Length_List_a0().getMember_length().
													invoke(new OriginContext(context.undecorate(), null), new Object[] {
													context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
												}, null);
												}})
											}, null);
											}}),
											new StringCatter(" were provided.")
										}, null);
										}})
									}, null);
									}})
								}, null);
								}})
							}, null);
							}})
						}, null);
						}}));
					}}), ConsCell.nil) :
					((Boolean)new Isilver_core_Eq_List_a0(
						new Isilver_core_Eq_a0(
							silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,
							silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind
						)
					).getMember_neq().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						// With the counts equal, this compares the bound-variable kinds pairwise
						// against the kinds of attl's types.
						public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							new NodeFactory<NKind>() {
								public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
									Object x = children[0];
									return (NKind)((NTyVar)Util.demand(x)).
										decorate(context, (Lazy[])null).
										synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
								}
								public final AppTypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
								}
								public final String toString() {
									return "lambda at silver:compiler:definition:core:OccursDcl.sv:65:16";
								}
							},
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
								synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
							}})
						}, null);
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							new NodeFactory<NKind>() {
								public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
									Object x = children[0];
									return (NKind)((NType)Util.demand(x)).
										decorate(context, (Lazy[])null).
										synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
								}
								public final AppTypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
								}
								public final String toString() {
									return "lambda at silver:compiler:definition:core:OccursDcl.sv:65:59";
								}
							},
							context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
						}, null);
						}})
					}, null)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0))).
							getAnno_silver_core_location();
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childAsIsSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new StringCatter(" has kind "),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									// The attribute's expected kind is the arrow kind folded from
									// its bound variables' kinds and printed with prettyKind; with
									// no bound variables it is plain star.
									return PprettyKind.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return (NKind)Pfoldr.invoke(new OriginContext(context.undecorate(), null),
										ParrowKind.factory,
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new PstarKind();
										}}),
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new Isilver_core_Functor_List().getMember_map().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											new NodeFactory<NKind>() {
												public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
													Object x = children[0];
													return (NKind)((NTyVar)Util.demand(x)).
														decorate(context, (Lazy[])null).
														synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
												}
												public final AppTypeRep getType() {
													return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
												}
												public final String toString() {
													return "lambda at silver:compiler:definition:core:OccursDcl.sv:67:77";
												}
											},
											new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
											return (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
												synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
											}})
										}, null);
										}}));
									}}));
									}}),
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										new StringCatter(" but type variable(s) have kind(s) "),
										new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().
											invoke(new OriginContext(context.undecorate(), null), new Object[] {
											new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
											return Pimplode.invoke(new OriginContext(context.undecorate(), null), new StringCatter(", "),
												new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
												return new Isilver_core_Functor_List().getMember_map().
													invoke(new OriginContext(context.undecorate(), null), new Object[] {
													new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
													return Pcompose.invoke(new OriginContext(context.undecorate(), null), PprettyKind.factory,
														new NodeFactory<NKind>() {
															public final NKind invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
																Object x = children[0];
																return (NKind)((NType)Util.demand(x)).
																	decorate(context, (Lazy[])null).
																	synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
															}
															public final AppTypeRep getType() {
																return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
															}
															public final String toString() {
																return "lambda at silver:compiler:definition:core:OccursDcl.sv:68:87";
															}
														});
													}}),
													context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
												}, null);
												}}));
											}}),
											new StringCatter(".")
										}, null);
										}})
									}, null);
									}})
								}, null);
								}})
							}, null);
							}})
						}, null);
						}}));
					}}), ConsCell.nil) :
					ConsCell.nil;
				}
			}
		);
		// freshTyVars applied to nttl's freeVariables. This one list feeds both protontty and
		// rewrite_to, so both refer to the same variables.
		localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_92_2_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PfreshTyVars.
						invoke(new OriginContext(context.undecorate(), null),
						context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
					}
				};
		// The type the declaration applies to: the type scheme's typerep applied through appTypes
		// to one varType per fresh variable. For example, with nttl naming a and b, that typerep
		// is applied to the two fresh variables standing in order for a and b.
		localAttributes[Init.silver_compiler_definition_core_protontty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return (NType)((NodeFactory)silver.compiler.definition.type.Init.global_appTypes.eval()).
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (NType)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_36_2_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
							synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							PvarType.factory,
							context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_92_2_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl)
						}, null);
						}})
						}, null);
					}
				};
		// Substitution pairing each bound variable of the attribute scheme, in order, with the
		// type written at the same position in attl.
		localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_100_2_rewrite_from__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PzipVarsAndTypesIntoSubstitution.
						invoke(new OriginContext(context.undecorate(), null),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
							synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
						}}),
						context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
					}
				};
		// Substitution that maps nttl's free variables, positionally, to the fresh tyVars.
		localAttributes[Init.silver_compiler_definition_core_OccursDcl_sv_103_2_rewrite_to__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PzipVarsIntoSubstitution.
						invoke(new OriginContext(context.undecorate(), null),
						context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
						context.localAsIsLazy(Init.silver_compiler_definition_core_OccursDcl_sv_92_2_tyVars__ON__silver_compiler_definition_core_defaultAttributionDcl));
					}
				};
		// The attribute type for the declaration. The scheme's typerep is renamed first with
		// rewrite_from, then with rewrite_to, so variables that the attl types bring in are also
		// mapped onto the fresh variables protontty uses. Example: a scheme over x with typerep
		// t(x), attl <a> and nttl <a> gives t(a) after the first renaming, then t applied to the
		// fresh variable for a.
		localAttributes[Init.silver_compiler_definition_core_protoatty__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PperformRenaming.
						invoke(new OriginContext(context.undecorate(), null),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return PperformRenaming.
						invoke(new OriginContext(context.undecorate(), null),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (NType)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_37_2_atTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
							synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
						}}),
						Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_OccursDcl_sv_100_2_rewrite_from__ON__silver_compiler_definition_core_defaultAttributionDcl)));
						}}),
						Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_OccursDcl_sv_103_2_rewrite_to__ON__silver_compiler_definition_core_defaultAttributionDcl)));
					}
				};
		// The occurs declarations the inherited env already holds for this attribute's full name
		// on this type's full name; the duplicate check below counts them.
		localAttributes[Init.silver_compiler_definition_core_occursCheck__ON__silver_compiler_definition_core_defaultAttributionDcl] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PgetOccursDcl.
						invoke(new OriginContext(context.undecorate(), null),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (StringCatter)((DecoratedNode)((DecoratedNode)context.childAsIs(0)).
							synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
							synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (StringCatter)((DecoratedNode)context.childDecorated(2).
							synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
							synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
						}}),
						context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}
				};
		// Duplicate check: more than one matching occurs declaration gives "Attribute 'x' already
		// occurs on 'Foo'." located at the attribute name. Zero or one match gives no error.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Counts the list from occursCheck; gt against 1 means two or more matches
					// trigger the error.
					return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().
						invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return (Integer)new Isilver_core_Length_List_a0().getMember_length().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.localAsIsLazy(Init.silver_compiler_definition_core_occursCheck__ON__silver_compiler_definition_core_defaultAttributionDcl)
						}, null);
						}}),
						Integer.valueOf(1)
					}, null)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0))).
							getAnno_silver_core_location();
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							new StringCatter("Attribute '"),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().
								invoke(new OriginContext(context.undecorate(), null), new Object[] {
								context.childAsIsSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
								new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new StringCatter("' already occurs on '"),
									new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().
										invoke(new OriginContext(context.undecorate(), null), new Object[] {
										context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
										new StringCatter("'.")
									}, null);
									}})
								}, null);
								}})
							}, null);
							}})
						}, null);
						}}));
					}}), ConsCell.nil) :
					ConsCell.nil;
				}
			}
		);
		// Fires only when the type lookup succeeded, and then when the declaration is not a type
		// or its typerep is not decorable in the current env. The || short-circuits, so
		// isDecorable is evaluated only when isType holds.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The type was found but is not a decorable type (a nonterminal)
					return ((Boolean)((DecoratedNode)context.childDecorated(2).
						synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() &&
					(!((Boolean)((NTypeDclInfo)((DecoratedNode)context.childDecorated(2).
						synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).
						decorate(context, (Lazy[])null).
						synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ||
					!PisDecorable.invoke(new OriginContext(context.undecorate(), null),
						new Thunk(new Thunk.Evaluable() {
						// isDecorable receives the type scheme's typerep and the inherited env.
						public final Object eval() {
						return (NType)context.localDecorated(Init.silver_compiler_definition_core_OccursDcl_sv_36_2_ntTypeScheme__ON__silver_compiler_definition_core_defaultAttributionDcl).
							synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType);
						}}),
						context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)).booleanValue()) ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return ((NQName)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(2))).
							getAnno_silver_core_location();
						}}),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.undecorate(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
							new StringCatter(" is not a nonterminal. Attributes can only occur on nonterminals.")
						}, null);
						}}));
					}}), ConsCell.nil) :
					ConsCell.nil;
				}
			}
		);
		// Annotation-export check. It applies only when both lookups succeed and the attribute is
		// an annotation. isExportedBy is asked about the current grammarName, the type's source
		// grammar as a one-element list, and compiledGrammars; a false answer adds one error.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ((Boolean)((DecoratedNode)context.childDecorated(2).
						synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() &&
					((Boolean)((DecoratedNode)((DecoratedNode)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() &&
					((Boolean)((NAttributeDclInfo)((DecoratedNode)((DecoratedNode)context.childAsIs(0)).
						synthesized(Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
						synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).
						decorate(context, (Lazy[])null).
						synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() &&
					!PisExportedBy.invoke(new OriginContext(context.undecorate(), null),
						context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
						new Thunk(new Thunk.Evaluable() {
						// Builds the one-element grammar list from the type declaration's
						// sourceGrammar annotation.
						public final Object eval() {
						return Pcons.invoke(new OriginContext(context.undecorate(), null),
							new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
							return ((NTypeDclInfo)((DecoratedNode)context.childDecorated(2).
								synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).
								synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).
								getAnno_silver_compiler_definition_env_sourceGrammar();
							}}),
							ConsCell.nil);
						}}),
						context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)).booleanValue() ?
					Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
					return new Perr(
						new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
						new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
						// Unlike the other errors, this one is located at the whole declaration,
						// read from the undecorated copy of this node.
						return ((NAGDcl)Pnew.
							invoke(new OriginContext(context.undecorate(), null), context)).
							getAnno_silver_core_location();
						}}),
						new StringCatter("Annotations for a nonterminal must be in a module exported by the nonterminal's declaring grammar."));
					}}), ConsCell.nil) :
					ConsCell.nil;
				}
			}
		);
	}
	/**
	 * Runtime type information for this production. It is used to rebuild nodes from AST values
	 * and to describe the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdefaultAttributionDcl> {
		/**
		 * Validates the AST against this production's signature before building anything: result
		 * type, exactly four children, exactly the location annotation, then each child and the
		 * annotation reified at its declared type. Any failure throws, so a node is returned only
		 * when every part converted.
		 */
		public final PdefaultAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST values must pair up index for index; the assert is checked only when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// resultType may contain type variables. unify both checks the result type and binds
			// those variables, and a mismatch is rejected before any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultAttributionDcl AST.");
			// The count is checked before childASTs[0..3] is indexed.
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals requires the same names in the same order, so an extra or absent
			// annotation fails. That guarantees annotationASTs[0] is the location read below.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:defaultAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child_at = null;
			Object child_attl = null;
			Object child_nt = null;
			Object child_nttl = null;
			try {
				// Child 0 is rebuilt as a decorated QName. A failure is wrapped with the child
				// name, the arity 4 and the position, so the trace points at the offending child.
				child_at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "at", 4, 0, s);
			}
			try {
				child_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "attl", 4, 1, s);
			}
			try {
				child_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nt", 4, 2, s);
			}
			try {
				child_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "nttl", 4, 3, s);
			}

			Object anno_at_silver_core_location = null;
			try {
				// Reified as a Location value; a failure is reported with the annotation name.
				anno_at_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:defaultAttributionDcl", "silver:core:location", s);
			}

			// The reified children are passed as values, so the getters find them already forced.
			return new PdefaultAttributionDcl(child_at, child_attl, child_nt, child_nttl, anno_at_silver_core_location);
		}
		/**
		 * Builds from positional arrays without any checks: children[0..3] in child order and
		 * annotations[0] as the location. Shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final PdefaultAttributionDcl constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			Object child_at = children[i];
			i++;
			Object child_attl = children[i];
			i++;
			Object child_nt = children[i];
			i++;
			Object child_nttl = children[i];
			i++;
			// The counter restarts because the annotation array is indexed separately from the
			// children.
			i = 0;
			Object anno_at_silver_core_location = annotations[i];
			i++;
			return new PdefaultAttributionDcl(child_at, child_attl, child_nt, child_nttl, anno_at_silver_core_location);
		}
		/**
		 * getChildCount and getAnnoCount below must agree with the checks in reify and with the
		 * positions constructDirect reads.
		 */
		public String getName() { return "silver:compiler:definition:core:defaultAttributionDcl"; }
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
		/**
		 * Readable signature; only the first child is typed Decorated QName, the others are plain.
		 */
		public String getTypeUnparse() { return "top::AGDcl ::= at::Decorated QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is not declared in this class; childTypes and childInheritedAttributes are
		 * this class's own static tables.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PdefaultAttributionDcl> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton; getProdleton returns it for every instance.
	 */
	public static final RTTIManager.Prodleton<PdefaultAttributionDcl> prodleton = new Prodleton();
	/**
	 * Shared factory that builds nodes positionally, like constructDirect, taking the location
	 * from annotations[0].
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdefaultAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a four-child function with one named annotation, location. It
			// is applied in turn to Decorated QName, BracketedOptTypeExprs, QName,
			// BracketedOptTypeExprs and Location, and yields AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		public final String toString() { return "silver:compiler:definition:core:defaultAttributionDcl"; }
	}
}
