/*
 * Returns the Fact list stored under a String key in a list of (String, [Fact]) pairs. It runs
 * Pfind over maps with a predicate that compares each pair's fst against elemLooking through the
 * String Eq instance. The outcome goes to PmapOrElse, which applies the snd lambda to a found pair
 * and otherwise returns ConsCell.nil. For example, with maps [("edge", [f1, f2]), ("node", [f3])],
 * the key "node" gives [f3] and "path" gives []. Children are forced on demand and cached in their
 * fields.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pfind;
import silver.core.PmapOrElse;

public final class PmapsLookup extends FunctionNode {
	/**
	 * The key comes first and the table second. Positional callers, such as the call in
	 * lookupFactsThree, must follow this order.
	 */
	public static final int i_elemLooking = 0;
	public static final int i_maps = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_mapsLookup;
	public static final String[] occurs_local = new String [PmapsLookup.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy [PmapsLookup.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmapsLookup.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PmapsLookup.num_local_attrs];
	private Object child_elemLooking;
	private Object child_maps;
	
	public PmapsLookup(final Object c_elemLooking, final Object c_maps) {
		super();
		this.child_elemLooking = c_elemLooking;
		this.child_maps = c_maps;
	}
	
	/**
	 * Forces the key and caches it over the thunk. A value that is not a StringCatter fails the
	 * cast.
	 */
	public final StringCatter getChild_elemLooking() {
		StringCatter result = (StringCatter)Util.demand(this.child_elemLooking);
		this.child_elemLooking = result;
		return result;
	}
	
	/**
	 * Same force-and-cache pattern for the table. An empty list is a valid value here and simply
	 * matches nothing.
	 */
	public final ConsCell getChild_maps() {
		ConsCell result = (ConsCell)Util.demand(this.child_maps);
		this.child_maps = result;
		return result;
	}
	
	/**
	 * Indices other than 0 and 1 fall through the switch and return null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_elemLooking:
			return this.getChild_elemLooking();
		case i_maps:
			return this.getChild_maps();
		}
		return null;
	}
	
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_elemLooking:
			return this.child_elemLooking;
		case i_maps:
			return this.child_maps;
		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PmapsLookup.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PmapsLookup.childInheritedAttributes[key];
	}
	
	public Lazy getLocal(final int key) {
		return PmapsLookup.localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PmapsLookup.occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:datalog:mapsLookup";
	}
	
	/**
	 * Both children stay lazy until the search demands them. If maps is empty, or no fst equals
	 * the key, the result is ConsCell.nil.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_elemLooking, final Object c_maps) {
		try {
			final PmapsLookup ns0 = new PmapsLookup(c_elemLooking, c_maps);
			final DecoratedNode context = ns0.decorate(originCtx);
			// ConsCell.nil is the fallback that PmapOrElse returns when the search yields no pair.
			return (ConsCell)Util.uncheckedCast(PmapOrElse.invoke(originCtx, ConsCell.nil, new NodeFactory<ConsCell>() {
				
				public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
					// Decorates the matched pair with this call's context as parent and no
					// inherited attributes, then reads its snd synthesized attribute as the Fact
					// list.
					return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
				}
				
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")));
				}
				
				public final String toString() {
					return "lambda at silver:compiler:extension:datalog:IO.sv:80:23";
				}
			}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				
				public final Object eval() {
					// The search sits in a thunk, so it runs only when PmapOrElse demands it.
					return Pfind.invoke(originCtx, new NodeFactory<Boolean>() {
						
						public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
							// Compares the pair's fst, read by decorating the pair as above, with
							// the key in slot 0. Both operands reach eq as thunks.
							return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
								
								public final Object eval() {
									return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
								}
							}), context.childAsIsLazy(0)}, null);
						}
						
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))), new BaseTypeRep("Boolean"));
						}
						
						public final String toString() {
							return "lambda at silver:compiler:extension:datalog:IO.sv:80:64";
						}
					}, context.childAsIsLazy(1));
				}
			})));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:mapsLookup", t);
		}
	}
	
	/**
	 * One shared instance suffices, because this function takes no dictionaries.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * children[0] is the key and children[1] the table. annotations are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmapsLookup.invoke(originCtx, children[0], children[1]);
		}
		
		/**
		 * Builds the type (String, [Pair<String, [Fact]>]) -> [Fact], matching the key, the table
		 * and the returned Fact list.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")));
		}
		
		public final String toString() {
			return "silver:compiler:extension:datalog:mapsLookup";
		}
	}
}
