/*
 * Defines the abstract-syntax node for an ordering attribute declaration, written as `ordering
 * attribute keySyn, syn with inh;`, inside a top-level declaration list. The eight children are
 * held lazily and forced through typed getters. Behaviour is shared by all instances through
 * static attribute tables that initProductionAttributeDefinitions fills. The node computes its
 * unparse text, three fully qualified names, and duplicate-binding errors for the two declared
 * names. It then forwards to a declaration list holding a key declaration and an ordering
 * declaration. The nested Prodleton and Factory rebuild the node from a reflected AST, from plain
 * arrays, or through a generic node-construction call.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.core.Alocation;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Production <code>silver:compiler:extension:autoattr:orderingAttributeDcl</code>.
 */
public final class PorderingAttributeDcl extends NAGDcl {

	// Child indices
	/** Child index of <code>_G_7</code>. */
	public static final int i__G_7 = 0;
	/** Child index of <code>_G_6</code>. */
	public static final int i__G_6 = 1;
	/** Child index of <code>keySyn</code>. */
	public static final int i_keySyn = 2;
	/** Child index of <code>_G_4</code>. */
	public static final int i__G_4 = 3;
	/** Child index of <code>syn</code>. */
	public static final int i_syn = 4;
	/** Child index of <code>_G_2</code>. */
	public static final int i__G_2 = 5;
	/** Child index of <code>inh</code>. */
	public static final int i_inh = 6;
	/** Child index of <code>_G_0</code>. */
	public static final int i__G_0 = 7;

	// Children types
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:QName",null};

	// Local attributes
	/** The number of locally-declared attributes on <code>silver:compiler:extension:autoattr:orderingAttributeDcl</code>. */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingAttributeDcl;
	/** Lookup of local attribute names. */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the local-attribute indices from Init.
	 * initProductionAttributeDefinitions fills three slots: the inh full name, the keySyn full
	 * name and the syn full name. getLocal reads these slots.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// Local inherited-contextual types
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child inherited-contextual types
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1};
	/**
	 * Sized by the inherited-attribute count of NAGDcl, so any inherited index valid for that type
	 * can be looked up here. getForwardInheritedAttributes returns the entry at that index.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	/**
	 * Shared synthesized-attribute table, indexed by the attribute indices of NAGDcl. Until
	 * initProductionAttributeDefinitions runs, the unparse, moduleNames and errors slots read by
	 * getSynthesized are null. That method must therefore run before any instance is asked for
	 * those attributes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child, eight in all, matching getNumberOfChildren and the child index constants.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];

	static {
		// Rows are allocated only for the keySyn, syn and inh children, the three whose childTypes
		// entry is non-null. The rows for the five token children stay null.
		childInheritedAttributes[silver.compiler.extension.autoattr.PorderingAttributeDcl.i_keySyn] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[silver.compiler.extension.autoattr.PorderingAttributeDcl.i_inh] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed, which may be an unevaluated thunk.
	 * The matching getter overwrites it with the forced value, so later reads skip evaluation.
	 */
	private Object childOrderingKwd;
	private Object childAttributeKwd;
	private Object childKeySyn;
	private Object childComma;
	private Object childSyn;
	private Object childWithKwd;
	private Object childInh;
	private Object childSemi;

	/**
	 * Children p0 to p7 arrive in source order: keyword, keyword, key name, comma, name, keyword,
	 * qualified name, semicolon. The ninth argument goes to the superclass. Both reify and Factory
	 * pass the location annotation in that position.
	 */
	public PorderingAttributeDcl(final NOriginInfo origin, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
		super(p8);
		this.childOrderingKwd = p0;
		this.childAttributeKwd = p1;
		this.childKeySyn = p2;
		this.childComma = p3;
		this.childSyn = p4;
		this.childWithKwd = p5;
		this.childInh = p6;
		this.childSemi = p7;
	}

	/** Constructor for <code>silver:compiler:extension:autoattr:orderingAttributeDcl</code> without an OriginInfo. */
	public PorderingAttributeDcl(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
		// Shorthand used by reify and constructDirect; it supplies a null origin and keeps the
		// child and annotation order unchanged.
		this(null, p0, p1, p2, p3, p4, p5, p6, p7, p8);
	}

	/**
	 * Forces the stored value, casts it to the expected token type and caches it back in the
	 * field. Each child getter below follows the same pattern. A value of the wrong class fails
	 * here with a ClassCastException rather than later.
	 */
	public final TOrdering_kwd getChild__G_7() {
		TOrdering_kwd dcl = (TOrdering_kwd)Util.demand(this.childOrderingKwd);
		this.childOrderingKwd = dcl;
		return dcl;
	}

	public final TAttribute_kwd getChild__G_6() {
		TAttribute_kwd dcl = (TAttribute_kwd)Util.demand(this.childAttributeKwd);
		this.childAttributeKwd = dcl;
		return dcl;
	}

	/**
	 * The key name whose `name` attribute builds keySynFName and whose unparse text appears in the
	 * unparse output.
	 */
	public final NName getChild_keySyn() {
		NName dcl = (NName)Util.demand(this.childKeySyn);
		this.childKeySyn = dcl;
		return dcl;
	}

	public final TComma_t getChild__G_4() {
		TComma_t dcl = (TComma_t)Util.demand(this.childComma);
		this.childComma = dcl;
		return dcl;
	}

	/**
	 * The name used for synFName and as the source of every location this node reports, in both
	 * forward declarations and in both error messages.
	 */
	public final NName getChild_syn() {
		NName dcl = (NName)Util.demand(this.childSyn);
		this.childSyn = dcl;
		return dcl;
	}

	public final TWith_kwd getChild__G_2() {
		TWith_kwd dcl = (TWith_kwd)Util.demand(this.childWithKwd);
		this.childWithKwd = dcl;
		return dcl;
	}

	/**
	 * A qualified name, unlike the other two names. The inh full name comes from its attribute
	 * lookup rather than from the grammar name.
	 */
	public final NQName getChild_inh() {
		NQName dcl = (NQName)Util.demand(this.childInh);
		this.childInh = dcl;
		return dcl;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t dcl = (TSemi_t)Util.demand(this.childSemi);
		this.childSemi = dcl;
		return dcl;
	}

	@Override
	public Object getChild(int i) {
		// Maps each child index constant to its forcing getter. Any index outside 0 to 7 returns
		// null instead of throwing.
		switch(i) {
			case i__G_7:
				return this.getChild__G_7();
			case i__G_6:
				return this.getChild__G_6();
			case i_keySyn:
				return this.getChild_keySyn();
			case i__G_4:
				return this.getChild__G_4();
			case i_syn:
				return this.getChild_syn();
			case i__G_2:
				return this.getChild__G_2();
			case i_inh:
				return this.getChild_inh();
			case i__G_0:
				return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		// Returns the raw field without forcing it, so the result may be a thunk or, after a
		// getter has run, the cached value.
		switch(i) {
			case i__G_7:
				return this.childOrderingKwd;
			case i__G_6:
				return this.childAttributeKwd;
			case i_keySyn:
				return this.childKeySyn;
			case i__G_4:
				return this.childComma;
			case i_syn:
				return this.childSyn;
			case i__G_2:
				return this.childWithKwd;
			case i_inh:
				return this.childInh;
			case i__G_0:
				return this.childSemi;
			default: return null;
		}
	}

	/**
	 * Must stay equal to the number of child index constants and to the length of childTypes and
	 * childInheritedAttributes.
	 */
	public final int getNumberOfChildren() {
		return 8;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// All three lookups read the shared static tables, so every instance gets the same Lazy
		// for an index. The DecoratedNode passed to eval supplies the per-instance data.
		return PorderingAttributeDcl.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return PorderingAttributeDcl.localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PorderingAttributeDcl.childInheritedAttributes[index];
	}

	@Override
	public boolean hasForward() {
		// Always true, so any attribute this production does not define is answered by the tree
		// built in evalForward.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds a declaration list of exactly two attribute definitions, a cons of the key
		// declaration onto a cons of the ordering declaration onto nil. Every part is wrapped in a
		// Thunk. Nothing below, including the locals and the syn location, is evaluated until the
		// forward tree demands it.
		return new PdefsAGDcl(new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// First list element: the declaration for the key attribute, wrapped by attrDef
				// around a default env item keyed on the AttributeDclInfo full name.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new PattrDef(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The key declaration gets the keySynFName local, the
										// inherited grammarName and a location. The local is
										// passed as-is and lazily, so an error in computing it
										// appears only when the declaration is inspected.
										return new PorderingKeyDcl(context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Passes the decorated syn child through Pnew and
												// reads the location annotation of the result. The
												// key declaration therefore carries the location of
												// syn, not of keySyn.
												return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn)))).getAnno_silver_core_location();
											}
										}));
									}
								}));
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Second list element, followed by nil: the ordering declaration itself.
						// Swapping the two conses would change the order of definitions in the
						// forwarded list.
						return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new PattrDef(new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PdefaultEnvItem.invoke(new OriginContext(context.undecorate(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Argument order matters: inh full name, keySyn full
												// name, syn full name, grammar name, then location.
												// All three names are the locals defined in
												// initProductionAttributeDefinitions.
												return new PorderingDcl(context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Same location source as the key declaration, the
														// syn child, so both forwarded definitions report
														// the same position.
														return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn)))).getAnno_silver_core_location();
													}
												}));
											}
										}));
									}
								}));
							}
						}), ConsCell.nil);
					}
				}));
			}
		}));
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return PorderingAttributeDcl.forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return PorderingAttributeDcl.localAttributes[index];
	}

	public final int getNumberOfLocalAttrs() {
		return PorderingAttributeDcl.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PorderingAttributeDcl.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:orderingAttributeDcl";
	}

	public final TypeRep getType() {
		try {
			// Unifies each child's runtime type with the type the grammar expects, in child order,
			// and stops at the first mismatch. A false unification result is turned into an
			// internal error so it is handled like an exception thrown by unify.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), (TypeRep)Reflection.getType(this.getChild__G_7()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			// Wraps any failure with the name of the child being checked, so a bad `_G_7` is
			// reported separately from a bad `keySyn`. The seven checks below repeat this for the
			// other children.
			throw new TraceException("While constructing type of child '_G_7' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), (TypeRep)Reflection.getType(this.getChild__G_6()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), (TypeRep)Reflection.getType(this.getChild_keySyn()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'keySyn' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), (TypeRep)Reflection.getType(this.getChild__G_4()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), (TypeRep)Reflection.getType(this.getChild_syn()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:With_kwd"), (TypeRep)Reflection.getType(this.getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), (TypeRep)Reflection.getType(this.getChild_inh()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), (TypeRep)Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:autoattr:orderingAttributeDcl'", e);
		}
		// Reached only when all eight children unified; the production always yields the
		// declaration nonterminal type.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
		// Concatenates the fixed words with the three children's unparse strings. For example, key
		// `k`, name `s` and qualified name `a:i` give `ordering attribute k, s with a:i;`. The
		// casts require each child's unparse to be a StringCatter.
		PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("ordering attribute "), new StringCatter((StringCatter)context.childDecorated(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_keySyn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" with "), new StringCatter((StringCatter)context.childDecorated(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_inh).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")))))));
			}
		};
		// The collection object may already be installed in this shared slot, so it is created
		// only when the slot is empty. Replacing an existing one would drop pieces already
		// contributed to it.
		if(PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// Looks up the inh qualified name as an attribute and takes the full name from that lookup
		// result. The name therefore resolves through the environment instead of being prefixed
		// with this grammar's name.
		localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childDecorated(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_inh).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
		};
		// Builds grammarName + ":" + keySyn.name. For grammar `g:x` and key name `k` the result is
		// `g:x:k`. The right-hand append is wrapped in a thunk, so the key name is forced only if
		// the outer append needs it.
		localAttributes[Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(":"),context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_keySyn,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}
				})}, null);
			}
		};
		// Same construction for the syn name. For grammar `g:x` and name `s` the result is
		// `g:x:s`. This value is used by the forward declaration and by the duplicate check below.
		localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(":"),context.childDecoratedSynthesizedLazy(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}
				})}, null);
			}
		};
		// Same guard as for moduleNames: the errors collection is created only if absent, and each
		// of the two checks below adds a piece to it.
		if(PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Compares the declaration count against 1 with Integer ordering. Two or more
				// matching declarations give true and an error. One or zero gives false and nil.
				return (boolean)((Boolean)((Isilver_core_Ord_Integer)new Isilver_core_Ord_Integer()).getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory <Integer>)((Isilver_core_Length_List_a0)new Isilver_core_Length_List_a0()).getMember_length()).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Looks up every attribute declaration under synFName in the
								// inherited environment. The list length, not the contents,
								// decides the error.
								return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
							}
						})}, null);
					}
				}), (int)1}, null)) ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The error is placed at the location of the syn child, read the same way
						// as in evalForward.
						return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn)))).getAnno_silver_core_location();
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Message built as "Attribute '" + synFName + "' is already
								// bound." For `g:x:s` it reads `Attribute 'g:x:s' is already
								// bound.`.
								return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Attribute '"),new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl),new StringCatter("' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
		});
		// Repeats the guard because this piece is added independently. If the slot were somehow
		// empty, a collection is created before addPiece runs.
		if(PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)PorderingAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (boolean)((Boolean)((Isilver_core_Ord_Integer)new Isilver_core_Ord_Integer()).getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory <Integer>)((Isilver_core_Length_List_a0)new Isilver_core_Length_List_a0()).getMember_length()).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Same lookup as the syn check but on keySynFName, so key and syn
								// names are checked independently and can each produce one error.
								return PgetAttrDclAll.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
							}
						})}, null);
					}
				}), (int)1}, null)) ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(silver.compiler.extension.autoattr.PorderingAttributeDcl.i_syn)))).getAnno_silver_core_location();
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Attribute '"),new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The message names the key full name. For `g:x:k` it
										// reads `Attribute 'g:x:k' is already bound.`.
										return ((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_keySynFName__ON__silver_compiler_extension_autoattr_orderingAttributeDcl),new StringCatter("' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
		});
	}

	/**
	 * Reflection support for this production. It rebuilds nodes from an AST or raw arrays and
	 * reports static shape data: name, nonterminal, child and annotation counts, and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PorderingAttributeDcl> {
		public Prodleton() {}

		@Override
		public PorderingAttributeDcl reify(NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, name i pairing with AST i, so their lengths
			// must match.
			assert(annotationNames.length == annotationASTs.length);
			Object child0 = null; // Ordering_kwd
			Object child1 = null; // Attribute_kwd
			Object child2 = null; // Name
			Object child3 = null; // Comma_t
			Object child4 = null; // Name
			Object child5 = null; // With_kwd
			Object child6 = null; // QName
			Object child7 = null; // Semi_t
			Object anno0 = null; // Location

			// Ensures resultType is correct
			TypeRep unifyDummy;
			// Rejects a request to reify this production as any type that does not unify with the
			// declaration nonterminal.
			unifyDummy = new BaseTypeRep ("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, unifyDummy)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + unifyDummy.toString() +
						" production silver:compiler:extension:autoattr:orderingAttributeDcl AST.");
			}
			
			// Ensure number of children and annotations is correct
			if(childASTs.length != 8) {
				// Exactly eight child ASTs are required, one per grammar symbol. Fewer or more
				// fail before any child is reified.
				throw new SilverError("Production silver:compiler:extension:autoattr:orderingAttributeDcl expected " + 8 + " child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals checks both count and order. An annotation list that is empty,
			// duplicated, or names anything other than the single location annotation is rejected.
			final String[] trueAnnotationNames = new String[] {"silver:core:location",};
			if(!Arrays.equals(annotationNames, trueAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:orderingAttributeDcl expected " + Util.namesToString(trueAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Each child is reified against its expected type in source order. The first failure
			// stops the process, so later children are not tried.
			try {
				child0 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[i__G_7]);
			} catch(SilverException sx0) {
				// The wrapper records the production, the child name, the total child count and
				// this child's zero-based position, so a nested reification error names its path.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_7", 8, 0, sx0);
			}
			try {
				child1 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:Attribute_kwd"), childASTs[i__G_6]);
			} catch(SilverException sx1) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_6", 8, 1, sx1);
			}
			try {
				child2 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:Name"), childASTs[i_keySyn]);
			} catch(SilverException sx2) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "keySyn", 8, 2, sx2);
			}
			try {
				child3 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:Comma_t"), childASTs[i__G_4]);
			} catch(SilverException sx3) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_4", 8, 3, sx3);
			}
			try {
				child4 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:Name"), childASTs[i_syn]);
			} catch(SilverException sx4) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "syn", 8, 4, sx4);
			}
			try {
				child5 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:With_kwd"), childASTs[i__G_2]);
			} catch(SilverException sx5) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_2", 8, 5, sx5);
			}
			try {
				child6 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:QName"), childASTs[i_inh]);
			} catch(SilverException sx6) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "inh", 8, 6, sx6);
			}
			try {
				child7 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
			} catch(SilverException sx7) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "_G_0", 8, 7, sx7);
			}
			try {
				// The single annotation is reified as a Location, and failures are wrapped with
				// the annotation name instead of a child index.
				anno0 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException sx0) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingAttributeDcl", "silver:core:location", sx0);
			}
			// Uses the origin-less constructor, with the reified location as the ninth argument
			// that goes to the superclass.
			return new PorderingAttributeDcl(child0, child1, child2, child3, child4, child5, child6, child7, anno0);
		}

		@Override
		public PorderingAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children 0 to 7 in order with a running index, without checking the array
			// length. A shorter array fails with an index exception.
			int i = 0;
			Object child0 = children[i];
			i++;
			Object child1 = children[i];
			i++;
			Object child2 = children[i];
			i++;
			Object child3 = children[i];
			i++;
			Object child4 = children[i];
			i++;
			Object child5 = children[i];
			i++;
			Object child6 = children[i];
			i++;
			Object child7 = children[i];
			i++;
			// The index restarts at 0 because annotations live in a separate array. The single
			// location annotation is taken from position 0.
			i = 0;
			Object anno0 = annotations[i];
			i++;

			return new PorderingAttributeDcl(child0, child1, child2, child3, child4, child5, child6, child7, anno0);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:orderingAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Human-readable signature, giving the source order that every index-based method in
			// this class relies on.
			return "top::AGDcl ::= 'ordering' 'attribute' keySyn::Name ',' syn::Name 'with' inh::QName ';' ";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return PorderingAttributeDcl.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PorderingAttributeDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PorderingAttributeDcl.childInheritedAttributes;
		}
	}

	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PorderingAttributeDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PorderingAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Generic constructor handle that builds the node from positional arrays: children 0 to 7,
	 * then annotation 0 as location.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PorderingAttributeDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds a curried type. A function of 8 children with a `location` annotation is
			// applied in turn to the eight child types, then the Location type, then the AGDcl
			// result type. Every layer must match the child order used elsewhere.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{"location"}), new BaseTypeRep ("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep ("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep ("silver:compiler:definition:core:Name")), new BaseTypeRep ("silver:compiler:definition:core:Comma_t")), new BaseTypeRep ("silver:compiler:definition:core:Name")), new BaseTypeRep ("silver:compiler:definition:core:With_kwd")), new BaseTypeRep ("silver:compiler:definition:core:QName")), new BaseTypeRep ("silver:compiler:definition:core:Semi_t")), new BaseTypeRep ("silver:core:Location")), new BaseTypeRep ("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:orderingAttributeDcl"; }
	}

	/**
	 * Shared factory instance, exposed so callers can build this production without naming the
	 * constructor.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
}
