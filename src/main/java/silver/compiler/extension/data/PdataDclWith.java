/*
 * Represents one `data Name TypeArgs = Constructors with Attrs ;` declaration node in the
 * attribute-grammar tree, with eight children: four tokens and four decorable subtrees. Each child
 * is stored as a value or an unevaluated thunk, and it is replaced by its value the first time a
 * getter forces it. The node gets its meaning by forwarding: evalForward builds an append of a
 * nonterminal-with declaration and the constructor declarations translated from the ctors child,
 * and it reuses the decorated name, type list and attribute names. Static tables indexed by
 * attribute number hold the equations, and their entries stay null until
 * initProductionAttributeDefinitions fills them. The nested Prodleton and Factory rebuild the node
 * from an AST or from a plain array of children.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdataNTQualifier;
import silver.compiler.definition.core.PnilNTQualifier;
import silver.compiler.definition.core.PnonterminalModifiersNone;
import silver.compiler.definition.core.TData_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNonTerminal_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PnonterminalWithDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdataDclWith extends NAGDcl {

	/**
	 * Child positions in constructor order. Slots 0, 3, 5 and 7 hold the data keyword, the equals
	 * sign, the with keyword and the semicolon tokens, and slots 1, 2, 4 and 6 hold the decorable
	 * subtrees.
	 */
	public static final int i__G_7 = 0;
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_4 = 3;
	public static final int i_ctors = 4;
	public static final int i__G_2 = 5;
	public static final int i_attrs = 6;
	public static final int i__G_0 = 7;
	/**
	 * childNames matches getNameOfChild. childTypes is null exactly at the token slots, which are
	 * the same slots that isChildDecorable reports as false.
	 */
	public static final String[] childNames = {"_G_7", "id", "tl", "_G_4", "ctors", "_G_2", "attrs", "_G_0", };
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:extension:data:DataConstructors", null, "silver:compiler:extension:convenience:QNames", null, };
	/**
	 * The number of locals comes from Init, and each local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_dataDclWith;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute number. Only the slots assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy [ num_syn_attrs ];
	/**
	 * One row per child position. The static block creates rows only for decorable children 1, 2,
	 * 4 and 6, so the token rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy [ num_local_attrs ];
	public static final Lazy[] localDecSites = new Lazy [ num_local_attrs ];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by the inherited-attribute count. This production sets no entries in it here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[ num_local_attrs ];
	/**
	 * -1 for every child slot, one entry for each of the eight children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[ num_local_attrs ];

	/**
	 * Each child field holds either the child itself or a thunk that produces it. The matching
	 * getter overwrites the field with the forced value.
	 */
	private Object child_dataKwd;
	private Object child_id;
	private Object child_tl;
	private Object child_equalTok;
	private Object child_ctors;
	private Object child_withKwd;
	private Object child_attrs;
	private Object child_semiTok;

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// row can be indexed by the child's own attribute numbers.
		childInheritedAttributes[1] = new Lazy[ NName.num_inh_attrs ];
		childInheritedAttributes[2] = new Lazy[ NBracketedOptTypeExprs.num_inh_attrs ];
		childInheritedAttributes[4] = new Lazy[ NDataConstructors.num_inh_attrs ];
		childInheritedAttributes[6] = new Lazy[ NQNames.num_inh_attrs ];
	}

	/**
	 * The full constructor. The shorter overloads below pass a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PdataDclWith(NOriginInfo origin, boolean isUniqueInvocation, Object c_dataKwd, Object c_id, Object c_tl, Object c_equalTok, Object c_ctors, Object c_withKwd, Object c_attrs, Object c_semiTok) {
		super(origin, isUniqueInvocation);

		child_dataKwd = c_dataKwd;
		child_id = c_id;
		child_tl = c_tl;
		child_equalTok = c_equalTok;
		child_ctors = c_ctors;
		child_withKwd = c_withKwd;
		child_attrs = c_attrs;
		child_semiTok = c_semiTok;
	}

	/**
	 * Delegates with isUniqueInvocation false.
	 */
	public PdataDclWith(NOriginInfo origin, Object c_dataKwd, Object c_id, Object c_tl, Object c_equalTok, Object c_ctors, Object c_withKwd, Object c_attrs, Object c_semiTok) {
		this(origin, false, c_dataKwd, c_id, c_tl, c_equalTok, c_ctors, c_withKwd, c_attrs, c_semiTok);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PdataDclWith(boolean isUniqueInvocation, Object c_dataKwd, Object c_id, Object c_tl, Object c_equalTok, Object c_ctors, Object c_withKwd, Object c_attrs, Object c_semiTok) {
		this(null, isUniqueInvocation, c_dataKwd, c_id, c_tl, c_equalTok, c_ctors, c_withKwd, c_attrs, c_semiTok);
	}

	/**
	 * Delegates with a null origin and, through the overload at 107, isUniqueInvocation false.
	 */
	public PdataDclWith(Object c_dataKwd, Object c_id, Object c_tl, Object c_equalTok, Object c_ctors, Object c_withKwd, Object c_attrs, Object c_semiTok) {
		this(null, c_dataKwd, c_id, c_tl, c_equalTok, c_ctors, c_withKwd, c_attrs, c_semiTok);
	}

	/**
	 * Util.demand forces a thunk (if one is stored), and the result is cached back into the field
	 * so later calls skip evaluation. The cast throws ClassCastException if the child is not a
	 * TData_kwd. The other getters follow the same pattern.
	 */
	public final TData_kwd getChild__G_7() {
		TData_kwd result = (TData_kwd) Util.demand(child_dataKwd);
		child_dataKwd = result;
		return result;
	}

	public final NName getChild_id() {
		NName result = (NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	public final TEqual_t getChild__G_4() {
		TEqual_t result = (TEqual_t) Util.demand(child_equalTok);
		child_equalTok = result;
		return result;
	}

	public final NDataConstructors getChild_ctors() {
		NDataConstructors result = (NDataConstructors) Util.demand(child_ctors);
		child_ctors = result;
		return result;
	}

	public final TWith_kwd getChild__G_2() {
		TWith_kwd result = (TWith_kwd) Util.demand(child_withKwd);
		child_withKwd = result;
		return result;
	}

	public final NQNames getChild_attrs() {
		NQNames result = (NQNames) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semiTok);
		child_semiTok = result;
		return result;
	}

	@Override
	public final PdataDclWith updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		final int aLength = 0;
		assert annos.length == aLength;
		return new PdataDclWith(origin, child_dataKwd, child_id, child_tl, child_equalTok, child_ctors, child_withKwd, child_attrs, child_semiTok);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case 0: return "_G_7";
		case 1: return "id";
		case 2: return "tl";
		case 3: return "_G_4";
		case 4: return "ctors";
		case 5: return "_G_2";
		case 6: return "attrs";
		case 7: return "_G_0";
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return true;
		case 3: return false;
		case 4: return true;
		case 5: return false;
		case 6: return true;
		case 7: return false;
		}
		return false;
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case 0: return getChild__G_7();
		case 1: return getChild_id();
		case 2: return getChild_tl();
		case 3: return getChild__G_4();
		case 4: return getChild_ctors();
		case 5: return getChild__G_2();
		case 6: return getChild_attrs();
		case 7: return getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored field as is, thunk or value, without forcing it or writing anything back.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
		case 0: return child_dataKwd;
		case 1: return child_id;
		case 2: return child_tl;
		case 3: return child_equalTok;
		case 4: return child_ctors;
		case 5: return child_withKwd;
		case 6: return child_attrs;
		case 7: return child_semiTok;
		}
		return null;
	}

	/**
	 * Points the decoration of children 1, 2 and 6 at slots of the forward tree. Forward child 0
	 * is the nonterminal-with declaration, and its children 2, 3 and 6 are the wrappers that
	 * evalForward builds for the name, type list and attribute names. Any other index, including
	 * ctors, yields null here.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
		case 1:
			return (DecoratedNode context) -> {
				return context.forward().childDecorated(0).childDecorated(2);
			};
		case 2:
			return (DecoratedNode context) -> {
				return context.forward().childDecorated(0).childDecorated(3);
			};
		case 6:
			return (DecoratedNode context) -> {
				return context.forward().childDecorated(0).childDecorated(6);
			};
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 8; }

	/**
	 * attrIndex is a synthesized attribute number. It returns null if no equation was set.
	 */
	@Override public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}

	@Override public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}

	/**
	 * Despite the parameter name, the index here is a child position, not an attribute number.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int attrIndex) {
		return childInheritedAttributes[attrIndex];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdataDclWith(origin, child_dataKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), child_equalTok, context.childUndecoratedLazy(4), child_withKwd, context.childUndecoratedLazy(6), child_semiTok);
	}

	@Override
	public final boolean hasForward() { return true; }

	/**
	 * Builds the forward as an append of two declarations. The first is a nonterminal-with
	 * declaration whose qualifier wraps this node's data keyword, taken unforced through
	 * childAsIsLazy(0). The second is the ctorDcls translation of the ctors child. The new
	 * nonterminal, with and semicolon tokens are placed at the parsed location of the ambient
	 * origin. Most pieces sit in thunks, so they are built only when the forward reads them. The
	 * whole tree is passed through duplicateForForwarding with this node.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PappendAGDcl( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnonterminalWithDcl( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdataNTQualifier( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new PnilNTQualifier( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				// fromMaybe takes the bogus location as its default. So when
				// getParsedOriginLocation finds no parsed location for the ambient origin, the
				// keyword gets a bogus location instead. The same pattern is repeated for the with
				// and semicolon tokens.
				return new TNonTerminal_kwd(new StringCatter("nonterminal"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
						return PbogusLoc.invoke( new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
						return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), new PambientOrigin( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))
				);
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				// Wraps the already decorated name child. This wrapper lands at slot 2 of the
				// nonterminal-with declaration, which is the slot that getChildDecSite(1) points
				// at.
				return new NName.DecorationSiteWrapper( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1))
				;
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				// Wraps the decorated type list. It lands at slot 3, matching getChildDecSite(2).
				return new NBracketedOptTypeExprs.DecorationSiteWrapper( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2))
				;
		}
	}), new PnonterminalModifiersNone( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
						return PbogusLoc.invoke( new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
						return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), new PambientOrigin( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))
				);
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				// Wraps the decorated attribute names. It lands at slot 6, matching
				// getChildDecSite(6).
				return new NQNames.DecorationSiteWrapper( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6))
				;
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke( new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
						return PbogusLoc.invoke( new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
						return PgetParsedOriginLocation.invoke( new OriginContext(context.getNode(), null), new PambientOrigin( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))
				);
		}
	})), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
				// Decorates ctors with the ctorDcls translation attribute, its inherited equations
				// and its decoration site from Init. The dec-site equation at 445 places the
				// translated declarations at forward child 1, which is this wrapper.
				return new NAGDcl.DecorationSiteWrapper( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site))
				;
		}
	})).duplicateForForwarding(context.getNode(), "DataDcl.sv:22:14");
	}

	/**
	 * The remaining accessors return entries of the static tables shared by every instance of this
	 * production.
	 */
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	@Override public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	@Override public Lazy getLocal(final int i) { return localAttributes[i]; }

	@Override public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	/**
	 * Returns null for a local whose name was never registered in occurs_local.
	 */
	@Override public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }


	/**
	 * The same qualified name is returned by Prodleton.getName and Factory.toString.
	 */
	@Override
	public String getName() { return "silver:compiler:extension:data:dataDclWith"; }

	@Override
	public NAGDcl duplicate(final Node _redex, final ConsCell _rhsNotes) {
		Object origInfo = (_redex!=null) ? new PoriginAndRedexOriginInfo(this, _redex, _rhsNotes, true,  _rhsNotes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, _rhsNotes, OriginsUtil.SET_AT_NEW_OIT);
		return new PdataDclWith((NOriginInfo)origInfo, this.isUnique, this.child_dataKwd,
			this.getChild_id().duplicate(null, _rhsNotes),
			this.getChild_tl().duplicate(null, _rhsNotes),
			this.child_equalTok,
			this.getChild_ctors().duplicate(null, _rhsNotes),
			this.child_withKwd,
			this.getChild_attrs().duplicate(null, _rhsNotes),
			this.child_semiTok);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oinfo) {
		return new PdataDclWith(oinfo, this.isUnique, this.child_dataKwd,
			this.child_id,
			this.child_tl,
			this.child_equalTok,
			this.child_ctors,
			this.child_withKwd,
			this.child_attrs,
			this.child_semiTok);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables that decoration reads from. Until this runs, those slots
	 * hold null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The unparse is built by right-nested concatenation. For example, if the name unparses to
		// "X", the type list to "" and the constructors to "Y", the result is "data X = Y;". The
		// with keyword and attribute names do not appear in this string.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(
					new StringCatter("data "),
					new StringCatter(
						(StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
						new StringCatter(
							(StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
							new StringCatter(
								new StringCatter(" = "),
								new StringCatter(
									(StringCatter)context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors),
									new StringCatter(";"))))));
			}

			// The source location that is reported for this equation.
			@Override public final NLocation getSourceLocation() {
			  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(71), Integer.valueOf(613), Integer.valueOf(682));
			}
		};
		
		// Gives ctors the name synthesized from the id child, so every constructor sees the name
		// of the type being declared.
		childInheritedAttributes[4][Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}

			@Override public final NLocation getSourceLocation() {
			  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(25), Integer.valueOf(685), Integer.valueOf(708));
			}
		};
		
		// Gives ctors its own duplicate of the undecorated type list. The duplicate records this
		// node in its origin, which keeps it distinct from the copy used by the forward.
		childInheritedAttributes[4][Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (NBracketedOptTypeExprs)((Tracked)context.childDecorated(2).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}

			@Override public final NLocation getSourceLocation() {
			  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(25), Integer.valueOf(711), Integer.valueOf(734));
			}
		};
		
		// The ctorDcls translation of ctors is decorated at forward child 1, the second part of
		// the append built in evalForward.
		childInheritedAttributes[4][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site] = (DecoratedNode context) -> {
			return context.forward().childDecorated(1);
		};
	}
	/**
	 * Runtime description of this production, used by reification and reflective construction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdataDclWith> {
		public Prodleton() { }

		@Override
		public PdataDclWith reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:dataDclWith AST.");
			if(childASTs.length != 8)
				throw new SilverError("Production silver:compiler:extension:data:dataDclWith expected 8 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:data:dataDclWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

				Object c_dataKwd = null;
				Object c_id = null;
				Object c_tl = null;
				Object c_equalTok = null;
				Object c_ctors = null;
				Object c_withKwd = null;
				Object c_attrs = null;
				Object c_semiTok = null;
				try { c_dataKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_7", 8, 0, sex); }
				try { c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "id", 8, 1, sex); }
				try { c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "tl", 8, 2, sex); }
				try { c_equalTok = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_4", 8, 3, sex); }
				try { c_ctors = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[4]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "ctors", 8, 4, sex); }
				try { c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_2", 8, 5, sex); }
				try { c_attrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[6]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "attrs", 8, 6, sex); }
				try { c_semiTok = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]); }
				catch (SilverException sex) { throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_0", 8, 7, sex); }
			// The origin marks the node as rebuilt from origAST by reification.
			return new PdataDclWith(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dataKwd, c_id, c_tl, c_equalTok, c_ctors, c_withKwd, c_attrs, c_semiTok);
		}

		@Override
		public PdataDclWith constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the eight children strictly in constructor order from the array's first eight
			// slots. The array must have at least that many. The node gets a null origin and is
			// not unique.
			int i = 0;
			Object c_dataKwd = children[i];
			i++;
			Object c_id = children[i];
			i++;
			Object c_tl = children[i];
			i++;
			Object c_equalTok = children[i];
			i++;
			Object c_ctors = children[i];
			i++;
			Object c_withKwd = children[i];
			i++;
			Object c_attrs = children[i];
			i++;
			Object c_semiTok = children[i];
			i++;
			i = 0;
			return new PdataDclWith(c_dataKwd, c_id, c_tl, c_equalTok, c_ctors, c_withKwd, c_attrs, c_semiTok);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:data:dataDclWith";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { 
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Data_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Equal_t silver:compiler:extension:data:DataConstructors silver:compiler:definition:core:With_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() { return 8; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Every instance shares the single static prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PdataDclWith> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PdataDclWith> prodleton = new PdataDclWith.Prodleton();
	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Builds the node from an origin context plus a positional children array. The array's order
	 * must match the constructor order (tokens at 0, 3, 5 and 7).
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdataDclWith(originCtx.makeNewConstructionOrigin(true), false,
				children[0],
				children[1],
				children[2],
				children[3],
				children[4],
				children[5],
				children[6],
				children[7]);
		}

		@Override
		public final AppTypeRep getType() {
			return (AppTypeRep)new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8 /*length of the children*/, new String[0] /*no annotations*/), new BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:data:dataDclWith"; }
	}
}
