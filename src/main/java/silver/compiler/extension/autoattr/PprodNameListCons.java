/*
 * Models one cell of a comma-separated list of production names: a qualified-name head, a comma
 * token and a tail list. Each child is stored as a possibly-lazy object and is forced and cached
 * on first access. Attribute equations sit in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them before nodes are decorated. The synthesized
 * unparse joins the head and the tail with ", ", names puts the head's resolved full name in front
 * of the tail's names, and errors collects the head's lookup errors plus an error when the
 * resolved declaration is not a production. The Prodleton rebuilds nodes from ASTs after checking
 * type, arity and annotations, and the Factory builds them from a positional children array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PprodDcl;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PprodNameListCons extends NProdNameList {

	/**
	 * Child positions used by getChild, isChildDecorable and the attribute equations: 0 is the
	 * head name, 1 is the comma token and 2 is the tail list.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * The size of every local-attribute table in this class comes from the same Init count, so
	 * keys into them share one range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons;
	public static final String occurs_local[] = new String[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons];
	public static final String childNames[] = { "h", "_G_1", "t" };
	/**
	 * The comma slot has a null type because it is a terminal token rather than a nonterminal,
	 * which matches isChildDecorable returning false for index 1.
	 */
	public static final String childTypes[] = { "silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:ProdNameList"};
	/**
	 * Indexed by Init synthesized-attribute indices for ProdNameList; a slot stays null when this
	 * production defines no equation for that attribute.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NProdNameList.num_syn_attrs];
	/**
	 * One inherited-attribute array per child. Slot 1 is never allocated, because the comma child
	 * is not decorated.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[3][];
	/**
	 * Each child field holds either an unevaluated thunk or the forced value; the getters
	 * overwrite it with the forced value.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;

	static {
		// Arrays for the two decorable children are sized by the inherited-attribute counts of
		// their own nonterminals.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NProdNameList.num_inh_attrs];
	}

	/**
	 * The full constructor; the shorter overloads below pass a null origin, isUnique false, or
	 * both.
	 */
	public PprodNameListCons(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) {
		super(origin, isUnique);
		child_h = c_h;
		child_comma = c_comma;
		child_t = c_t;
	}

	public PprodNameListCons(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t) {
		this(origin, false, c_h, c_comma, c_t);
	}

	public PprodNameListCons(final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) {
		this(null, isUnique, c_h, c_comma, c_t);
	}

	public PprodNameListCons(final Object c_h, final Object c_comma, final Object c_t) {
		this((NOriginInfo)null, c_h, c_comma, c_t);
	}

	/**
	 * Util.demand evaluates a thunk if there is one; writing the result back means later calls
	 * return the cached value without re-evaluating.
	 */
	public final NQName getChild_h() {
		final Object o = Util.demand(child_h);
		child_h = o;
		return (NQName)o;
	}

	public final TComma_t getChild__G_1() {
		final Object o = Util.demand(child_comma);
		child_comma = o;
		return (TComma_t)o;
	}

	public final NProdNameList getChild_t() {
		final Object o = Util.demand(child_t);
		child_t = o;
		return (NProdNameList)o;
	}
	/**
	 * Only the two nonterminal children are decorable; any out-of-range index reports false
	 * instead of throwing.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			case 1:
				return false;
			case 2:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through its getter, so the lazy field is replaced by its value; unknown
	 * indices give null.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_h();
			case 1:
				return getChild__G_1();
			case 2:
				return getChild_t();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so a thunk may come back instead of a node.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_h;
			case 1:
				return child_comma;
			case 2:
				return child_t;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Direct array lookup: an index that is out of range throws, and a valid index without an
	 * equation gives null.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	/**
	 * Left unfilled here; it is only reached through forwarding, which this production does not
	 * do.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNameList.num_inh_attrs];
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodNameListCons(origin, context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reached if a caller ignores hasForward returning false; it always throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListCons erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * This and the following local tables are static, so all instances share them, and keys must
	 * stay below num_local_attrs.
	 */
	public static final boolean localIsForward[] = new boolean[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons];
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public static final boolean localDecorable[] = new boolean[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons];
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public static final Lazy localAttributes[] = new Lazy[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons];
	@Override
	public Lazy getLocal(final int k) {
		return localAttributes[k];
	}
	public static final Lazy localDecSites[] = new Lazy[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons];
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public static final Lazy localInheritedAttributes[][] = new Lazy[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons][];
	/**
	 * One entry per child; -1 for each of the three.
	 */
	public static final int childInhContextTypeVars[] = { -1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListCons];
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:prodNameListCons";
	}
	/**
	 * The new origin records this node as the source, and also the redex when one is given. The
	 * head and the tail are duplicated deeply with no redex, while the comma object is shared.
	 */
	@Override
	public NProdNameList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;

		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PprodNameListCons(oi, isUnique, getChild_h().duplicate(null, notes), child_comma, getChild_t().duplicate(null, notes));
	}
	/**
	 * A shallow copy: the child fields, whether forced or not, are shared with the new node and
	 * only the origin changes.
	 */
	@Override
	public NProdNameList updateOriginInfo(final NOriginInfo oi) {
		return new PprodNameListCons(oi, isUnique, child_h, child_comma, child_t);
	}
	/**
	 * Builds a new BaseTypeRep on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
	}
	public static final RTTIManager.Prodleton<PprodNameListCons> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PprodNameListCons> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NProdNameList> factory = new Factory();
	/**
	 * Runtime hooks for this production: reification from an AST, direct construction and metadata
	 * lookups.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodNameListCons> {
		@Override
		public PprodNameListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// The checks run in order: result type, then child count, then annotations, so the
			// first mismatch decides which error is thrown.
			assert annotationNames.length == annotationASTs.length;

			// Ensure the type of the production fits.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
				+ " production " + "silver:compiler:extension:autoattr:prodNameListCons AST.");
			}

			// Ensure the right number of children are present
			if (childASTs.length != 3) {
				// For example, an AST with two children fails here with the message "expected 3
				// child(ren), but got 2."
				throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListCons expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}

			// Ensure the right number of annotations are present, and in the right order.
			final String[] expectedAnnotationNames = new String[]{};
			// This production declares no annotations, so only an empty annotationNames array
			// passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify all children
			Object c_h = null;
			// Each of c_comma and c_t gets a placeholder null in an earlier try, and the following
			// try overwrites it with the reified child.
			Object c_comma;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
				c_comma = null;
			} catch(final SilverException e) {
				// Wraps a reification failure with the production name, the child name, the child
				// count 3 and the failing index, so the error points at the exact child.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "h", 3, 0, e);
			}
			Object c_t;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
				c_t = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "_G_1", 3, 1, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListCons", "t", 3, 2, e);
			}

			// Create the node
			return new PprodNameListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);
		}
		@Override
		public PprodNameListCons constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;

			counter = 0;
			return new PprodNameListCons(c_h, c_comma, c_t);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:prodNameListCons";
		}
		@Override
		public RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() {
			return NProdNameList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The production signature in source form, as shown in reflection and error output.
			return "top::ProdNameList ::= h::QName ',' t::ProdNameList ";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final class Factory extends NodeFactory<NProdNameList> {
		@Override
		public final NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gets a fresh construction origin from the calling context and takes the three
			// children in positional order without forcing them.
			return new PprodNameListCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[0]),
							new BaseTypeRep("silver:compiler:definition:core:QName")),
						new BaseTypeRep("silver:compiler:definition:core:Comma_t")),
					new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")),
				new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
		}
		@Override
		public final String toString () {
			return "silver:compiler:extension:autoattr:prodNameListCons";
		}
	}


	/**
	 * Registers this production's equations in the shared static tables. Each call adds two more
	 * pieces to the errors collection, so it should run once before any node is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// top . silver_langutil_unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
		// Appends the head's unparse to ", " plus the tail's unparse; for example, a head "a:b"
		// and a tail "c" give "a:b, c". The tail part is a thunk, so it is evaluated only when the
		// string is needed.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList)}, null);
				}
			})}, null);
		}
		// The source span of this equation, used when reporting errors raised while evaluating it.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(208), Integer.valueOf(16), Integer.valueOf(208), Integer.valueOf(46), Integer.valueOf(6579), Integer.valueOf(6609));
		}

		};
		// top . silver_compiler_definition_core_names
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
		// Builds a one-element list with the head's looked-up full name and appends the tail's
		// names with the list semigroup. For example, a head resolving to "x:p" and a tail with
		// ["x:q"] give ["x:p", "x:q"].
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Runs only when the list element is demanded: it reads lookupValue from the
					// decorated head, then fullName from that lookup.
					return ((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
				}
			}), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList)}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(209), Integer.valueOf(14), Integer.valueOf(209), Integer.valueOf(49), Integer.valueOf(6625), Integer.valueOf(6660));
		}

		};
		// top . silver_langutil_errors
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The first piece is whatever errors the head's value lookup reports, for example when
			// the name is not found.
			return ((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(210), Integer.valueOf(16), Integer.valueOf(210), Integer.valueOf(36), Integer.valueOf(6678), Integer.valueOf(6698));
		}

		});
		// top . silver_langutil_errors
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The second piece applies only when the lookup found something; otherwise it gives
			// the empty list, leaving the missing-name report to the first piece.
			return ((((Boolean)((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue())?(new Thunk(new Thunk.Evaluable<ConsCell>(){
			public final ConsCell eval(){
				// The declaration the head resolved to; further down it is decorated with no
				// inherited attributes and matched against the production-declaration form.
				final Thunk<NValueDclInfo> matchExpr = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
					public final NValueDclInfo eval(){
						return ((NValueDclInfo)((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup));
					}
				});
				return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>(){
				public final ConsCell eval(){
					// The fallback result is a one-element error list attached to the head child,
					// built from the head's name plus " is not a production"; for example, a head
					// "foo" gives "foo is not a production".
					final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval(){
							return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>(){
							public final ConsCell eval(){
								new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval(){
										return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:214:6\n"))));
									}
								});
								return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval(){
										return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_h), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval(){
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is not a production")}, null);
											}
										}));
									}
								}), ConsCell.nil);
							}
							}).eval());
						}
					});
					// Walks the forward chain of the decorated declaration: a production
					// declaration at any step ends the match, and reaching a node with no forward
					// takes matchFail1.
					return new PatternLazy<DecoratedNode, ConsCell>() {
						public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

						for (;;) {

							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PprodDcl) {

									// These thunks bind the declaration's three children lazily
									// and read each one as-is only if it is forced.
									final Thunk db_n_1 = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
										public final NNamedSignature eval(){
											return ((NNamedSignature)scrutinee.childAsIs(0));
										}
									});
									final Thunk db_e_2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval(){
											return ((NMaybe)scrutinee.childAsIs(1));
										}
									});
									final Thunk db_fwrd_3 = new Thunk(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval(){
											return ((Boolean)scrutinee.childAsIs(2));
										}
									});
									return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>(){
									public final ConsCell eval(){
										// matchFail2 and matchFail3 below just delegate to
										// matchFail1, so a failure in any nested layer gives the
										// same error.
										final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell)matchFail1.eval();
										}
										});
										return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>(){
										public final ConsCell eval(){
											final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)matchFail2.eval();
											}
											});
											return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>(){
											public final ConsCell eval(){
												new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)matchFail3.eval();
													}
												});
												// The declaration is a production, so this piece
												// adds no error.
												return ConsCell.nil;
											}
											}).eval());
										}
										}).eval());
									}
									}).eval());
								}
								// A declaration that is not directly a production but forwards is
								// retried on its forward; for example, a declaration forwarding to
								// a production declaration produces no error.
								if (scrutineeIter.getNode().hasForward()) {
									scrutineeIter = scrutineeIter.forward();
								} else {
									return (ConsCell)matchFail1.eval();
								}
							}
						}
					}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
				}
				}).eval());
			}
			}).eval()):(ConsCell.nil));
		}
		public final NLocation getSourceLocation() {
			// This span covers several source lines because the equation includes the whole
			// pattern match.
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(212), Integer.valueOf(4), Integer.valueOf(218), Integer.valueOf(11), Integer.valueOf(6720), Integer.valueOf(6902));
		}

		});
	}

	}
